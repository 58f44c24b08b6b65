// Stand-in for Minecraft's PlayerEntity: its id, main-hand stack, sneaking and creative mode.
package net.minecraft;

import java.util.UUID;

public class class_1657 {

  public final UUID uuid = UUID.randomUUID();
  public class_1799 mainHand;
  public boolean sneaking, creative;

  public class_1657(class_1799 mainHand) {
    this.mainHand = mainHand;
  }

  public class_1799 method_6047() {
    return mainHand;
  }

  public boolean method_5715() {
    return sneaking;
  }

  public UUID method_5667() {
    return uuid;
  }

  public boolean method_68878() {
    return creative;
  }
}
