// Stand-in for Minecraft's KeyBinding: a key code whose pressed state the keyboard sets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {

  private static final List<class_304> ALL = new ArrayList<>();

  private final int code;
  private boolean pressed;

  /**
   * The translation key, type and category are dropped here, whereas Minecraft shows them in the
   * controls screen.
   */
  public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
    this.code = code;
    ALL.add(this);
  }

  public static void setKeyPressed(int code, boolean pressed) {
    ALL.stream().filter(binding -> binding.code == code).forEach(binding -> binding.pressed = pressed);
  }

  public boolean method_1434() {
    return pressed;
  }

  public record class_11900(class_2960 id) {

    public static class_11900 method_74698(class_2960 id) {
      return new class_11900(id);
    }
  }
}
