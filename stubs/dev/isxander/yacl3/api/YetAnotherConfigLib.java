// Stand-in for YACL's YetAnotherConfigLib: the built config and the screen that edits and saves it; texts are not kept.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class YetAnotherConfigLib {

  private final List<ConfigCategory> categories = new ArrayList<>();
  private Runnable saveFunction = () -> {};

  public static Builder createBuilder() {
    return new Builder();
  }

  public class_437 generateScreen(class_437 parent) {
    return new Screen(parent);
  }

  public final class Screen extends class_437 {

    public final class_437 parent;

    private Screen(class_437 parent) {
      this.parent = parent;
    }

    public List<Option<?>> options() {
      return categories.stream().flatMap(category -> category.options.stream()).toList();
    }

    public void save() {
      options().forEach(Option::applyValue);
      saveFunction.run();
    }
  }

  public static final class Builder {

    private final YetAnotherConfigLib config = new YetAnotherConfigLib();

    /**
     * The title is dropped here, whereas YACL shows it on the config screen.
     */
    public Builder title(class_2561 title) {
      return this;
    }

    public Builder category(ConfigCategory category) {
      config.categories.add(category);
      return this;
    }

    public Builder save(Runnable saveFunction) {
      config.saveFunction = saveFunction;
      return this;
    }

    public YetAnotherConfigLib build() {
      return config;
    }
  }
}
