// Example host: plays the game's part, starting the mod through its entrypoints and felling one small tree.
package net.minecraft;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.loader.api.FabricLoader;

public final class ExampleHost {

  public static final class_2248 LOG = block("oak_log", true);
  public static final class_2248 STRIPPED_LOG = block("stripped_oak_log", true);
  public static final class_2248 OTHER_LOG = block("birch_log", true);
  public static final class_2248 DIRT = block("dirt", false);

  private static class_2248 block(String name, boolean log) {
    class_2248 block = class_7923.field_41175.register(class_2960.method_60655("minecraft", name), new class_2248());
    if (log) {
      class_3481.field_15475.blocks.add(block);
    }
    return block;
  }

  public static void start() {
    FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
  }

  public static class_3218 tree() {
    class_3218 world = new class_3218();
    for (int x = -1; x <= 1; x++) {
      for (int z = -1; z <= 1; z++) {
        world.blocks.put(new class_2338(x, 0, z), new class_2680(DIRT));
      }
    }
    for (int y = 1; y <= 4; y++) {
      world.blocks.put(new class_2338(0, y, 0), new class_2680(LOG));
    }
    world.blocks.put(new class_2338(1, 5, 1), new class_2680(LOG));
    world.blocks.put(new class_2338(-1, 1, 0), new class_2680(STRIPPED_LOG));
    world.blocks.put(new class_2338(0, 2, -1), new class_2680(OTHER_LOG));
    return world;
  }

  public static class_1657 join(class_3218 world, int durability) {
    class_1657 player = new class_1657(new class_1799(new class_1743(), durability));
    class_310.INSTANCE.field_1724 = player;
    class_310.INSTANCE.connection = new class_3244(player, world.method_8503());
    return player;
  }

  public static void tick(class_3218 world) {
    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.INSTANCE);
    world.method_8503().runTasks();
  }

  /**
   * Only the block removal and PlayerBlockBreakEvents.AFTER happen here. The game also runs the
   * BEFORE event and damages the tool for this break, and this host does neither.
   */
  public static void breakBlock(class_3218 world, class_1657 player, class_2338 pos) {
    class_2680 state = world.method_8320(pos);
    if (world.method_8651(pos, true, player)) {
      PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, pos, state, null);
    }
  }

  public static void main(String[] args) {
    start();
    class_3218 world = tree();
    class_1657 player = join(world, 250);
    player.sneaking = List.of(args).contains("sneak");
    class_304.setKeyPressed(86, List.of(args).contains("key"));
    tick(world);
    breakBlock(world, player, new class_2338(0, 1, 0));
    tick(world);
    world.blocks.forEach((pos, state) -> {
      if (state.method_26164(class_3481.field_15475)) {
        System.out.println("standing: " + class_7923.field_41175.method_10221(state.method_26204()) + " at " + pos.x() + " " + pos.y() + " " + pos.z());
      }
    });
    System.out.println("axe damage: " + player.method_6047().damage);
    for (class_1542 item : world.entities) {
      System.out.println("drop: " + class_7923.field_41175.method_10221(item.block) + " at " + item.x + " " + item.y + " " + item.z);
    }
  }
}
