// Stand-in for YACL's Option: a value bound to a getter and setter, with a pending value the user edits.
package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import net.minecraft.class_2561;

public final class Option<T> {

  private Consumer<T> setter;
  private Function<Option<T>, ControllerBuilder<T>> controllerFunction;
  private ControllerBuilder<T> controller;
  private T pendingValue;

  public static <T> Builder<T> createBuilder() {
    return new Builder<>();
  }

  public T pendingValue() {
    return pendingValue;
  }

  public void requestSet(T value) {
    pendingValue = value;
  }

  void applyValue() {
    setter.accept(pendingValue);
  }

  public static final class Builder<T> {

    private final Option<T> option = new Option<>();

    public Builder<T> name(class_2561 name) {
      return this;
    }

    public Builder<T> description(OptionDescription description) {
      return this;
    }

    /**
     * The default value is ignored here, while YACL keeps it to reset the option. The pending
     * value starts from the getter at this call.
     */
    public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
      option.pendingValue = getter.get();
      option.setter = setter;
      return this;
    }

    public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
      option.controllerFunction = controller;
      return this;
    }

    public Option<T> build() {
      option.controller = option.controllerFunction.apply(option);
      return option;
    }
  }
}
