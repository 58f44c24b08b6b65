// Stand-in for YACL's ConfigCategory: a list of options.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public final class ConfigCategory {

  final List<Option<?>> options = new ArrayList<>();

  public static Builder createBuilder() {
    return new Builder();
  }

  public static final class Builder {

    private final ConfigCategory category = new ConfigCategory();

    /**
     * The name is dropped here, whereas YACL keeps it as the category's title.
     */
    public Builder name(class_2561 name) {
      return this;
    }

    public Builder option(Option<?> option) {
      category.options.add(option);
      return this;
    }

    public ConfigCategory build() {
      return category;
    }
  }
}
