// Stand-in for Minecraft's ItemEntity: a dropped block lying in the world, with its position and velocity.
package net.minecraft;

public class class_1542 {

  public final class_2248 block;
  public double x, y, z, velocityX, velocityY, velocityZ;

  public class_1542(class_2248 block, double x, double y, double z) {
    this.block = block;
    method_23327(x, y, z);
  }

  public void method_23327(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public void method_18800(double x, double y, double z) {
    velocityX = x;
    velocityY = y;
    velocityZ = z;
  }
}
