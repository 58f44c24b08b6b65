// Stand-in for Minecraft's ItemStack: one item that takes damage and breaks at its maximum damage.
package net.minecraft;

public class class_1799 {

  public final class_1792 item;
  public final int maxDamage;
  public int damage, count = 1;

  public class_1799(class_1792 item, int maxDamage) {
    this.item = item;
    this.maxDamage = maxDamage;
  }

  public class_1792 method_7909() {
    return item;
  }

  public void method_7970(int amount, class_1657 entity, class_1304 slot) {
    damage += amount;
    if (damage >= maxDamage) {
      count = 0;
    }
  }

  public boolean method_7960() {
    return count <= 0;
  }
}
