// Stand-in for Minecraft's RegistryByteBuf: bytes written at one end and read at the other.
package net.minecraft;

import java.util.ArrayDeque;

public class class_9129 {

  private final ArrayDeque<Byte> bytes = new ArrayDeque<>();

  public void writeBoolean(boolean value) {
    bytes.add((byte) (value ? 1 : 0));
  }

  public boolean readBoolean() {
    return bytes.remove() != 0;
  }
}
