// Stand-in for Minecraft's ServerWorld: blocks by position (absent is air), item entities and the server.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {

  public static final class_2680 AIR = new class_2680(new class_2248());

  public final Map<class_2338, class_2680> blocks = new HashMap<>();
  public final List<class_1542> entities = new ArrayList<>();
  private final MinecraftServer server = new MinecraftServer();

  public class_2680 method_8320(class_2338 pos) {
    return blocks.getOrDefault(pos, AIR);
  }

  public boolean method_8651(class_2338 pos, boolean drop, class_1657 breaker) {
    class_2680 state = blocks.remove(pos);
    if (state == null) {
      return false;
    }
    if (drop) {
      class_1542 item = new class_1542(state.method_26204(), pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5);
      // Drops get a fixed upward velocity of 0.2 at the block centre here, whereas Minecraft gives
      // them random offsets and velocity.
      item.method_18800(0, 0.2, 0);
      entities.add(item);
    }
    return true;
  }

  public <T extends class_1542> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
    return entities.stream().filter(type::isInstance).map(type::cast)
        .filter(e -> box.contains(e.x, e.y, e.z) && predicate.test(e)).toList();
  }

  public MinecraftServer method_8503() {
    return server;
  }
}
