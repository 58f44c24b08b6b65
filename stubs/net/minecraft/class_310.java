// Stand-in for Minecraft's client: its player and its connection to the server.
package net.minecraft;

public class class_310 {

  public static final class_310 INSTANCE = new class_310();

  public class_1657 field_1724;
  public class_3244 connection;
}
