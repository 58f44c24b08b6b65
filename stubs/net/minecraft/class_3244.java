// Stand-in for Minecraft's ServerPlayNetworkHandler: the server's end of one player's connection.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_3244(class_1657 player, MinecraftServer server) {

  public class_1657 method_32311() {
    return player;
  }
}
