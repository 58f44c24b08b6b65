// Stand-in for YACL's IntegerFieldControllerBuilder: an option edited as a whole number in a text field.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class IntegerFieldControllerBuilder implements ControllerBuilder<Integer> {

  public static IntegerFieldControllerBuilder create(Option<Integer> option) {
    return new IntegerFieldControllerBuilder();
  }
}
