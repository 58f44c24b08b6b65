// Stand-in for YACL's BooleanControllerBuilder: an option edited by a toggle.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class BooleanControllerBuilder implements ControllerBuilder<Boolean> {

  public static BooleanControllerBuilder create(Option<Boolean> option) {
    return new BooleanControllerBuilder();
  }
}
