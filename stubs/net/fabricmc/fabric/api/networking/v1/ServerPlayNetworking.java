// Stand-in for Fabric API's ServerPlayNetworking: the receiver of each payload id, and what it is handed.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_3244;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {

  private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

  public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
    // A second receiver for an id replaces the first here, whereas Fabric API keeps the first and
    // returns false.
    RECEIVERS.put(id, handler);
  }

  @SuppressWarnings("unchecked")
  public static <T extends class_8710> void receive(class_3244 connection, T payload) {
    ((PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479())).receive(payload, new Context(connection.server(), connection.method_32311()));
  }

  public interface PlayPayloadHandler<T extends class_8710> {

    void receive(T payload, Context context);
  }

  public record Context(MinecraftServer server, class_1657 player) {
  }
}
