// Stand-in for YACL's EnumControllerBuilder: an option edited by picking one constant of its enum.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class EnumControllerBuilder<E extends Enum<E>> implements ControllerBuilder<E> {

  public Class<E> enumClass;

  public static <E extends Enum<E>> EnumControllerBuilder<E> create(Option<E> option) {
    return new EnumControllerBuilder<>();
  }

  public EnumControllerBuilder<E> enumClass(Class<E> enumClass) {
    this.enumClass = enumClass;
    return this;
  }
}
