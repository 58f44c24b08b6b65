// Stand-in for YACL's OptionDescription; the text is not kept.
package dev.isxander.yacl3.api;

import net.minecraft.class_2561;

public final class OptionDescription {

  public static OptionDescription of(class_2561... lines) {
    return new OptionDescription();
  }
}
