/*
 * JUnit tests that start the mod once through its entrypoints and then drive it as the game would.
 * ExampleHost builds a small tree, joins a player holding an axe and breaks the stump, and each
 * test checks the oak logs left standing, the axe damage, the dropped items or the config values.
 * The tests share static state: the loaded config, the key bindings, the client instance and the
 * config file under the working directory. For that reason defaultConfig resets the config before
 * every test, and the keybind test releases its key at the end. Config values are compared as
 * lists in the order activation mode, log limit, drop pulling, which is also the order of the
 * config screen's options.
 */
package net.elnotor.treefeller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.elnotor.treefeller.config.TreeFellerActivationMode;
import net.elnotor.treefeller.config.TreeFellerConfig;
import net.elnotor.treefeller.config.TreeFellerConfigData;
import net.elnotor.treefeller.network.TreeFellerKeybindState;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.ExampleHost;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TreefellerTest {

  /**
   * This is the folder that the stub FabricLoader.getConfigDir resolves against the working
   * directory, so the test reads the same file the mod loads and writes.
   */
  private static final Path CONFIG_FILE = Path.of("config", "treefeller.json");
  /**
   * This is the bottom oak log of ExampleHost.tree(). Its five oak logs are the column from y 1 to
   * 4 plus a log at (1, 5, 1) that touches the top only at a corner.
   */
  private static final class_2338 STUMP = new class_2338(0, 1, 0);
  private static final List<Object> DEFAULTS = List.of(TreeFellerActivationMode.SNEAK, 192, true);

  @BeforeAll
  static void start() {
    // The stub events add a listener on every register call, so the entrypoints run once for the
    // whole class to keep the mod's listeners registered a single time.
    ExampleHost.start();
  }

  @BeforeEach
  void defaultConfig() throws IOException {
    // Loading with no file brings the shared config back to its defaults, which the tests below
    // change through TreeFellerConfig.get().
    Files.deleteIfExists(CONFIG_FILE);
    TreeFellerConfig.load();
  }

  private static List<Object> values(TreeFellerConfigData config) {
    return List.of(config.activationMode, config.maxLogsToBreak, config.pullDropsToStump);
  }

  private static TreeFellerConfigData written() throws IOException {
    return new Gson().fromJson(Files.readString(CONFIG_FILE), TreeFellerConfigData.class);
  }

  /** Breaks the bottom log of a new tree and returns how many oak logs are left of its five. */
  private static long fell(class_3218 world, class_1657 player) {
    ExampleHost.breakBlock(world, player, STUMP);
    return world.blocks.values().stream().filter(state -> state.method_26204() == ExampleHost.LOG).count();
  }

  @Test
  void sneakingFellsTheConnectedLogsOfTheSameBlock() {
    class_3218 world = ExampleHost.tree();
    class_1657 player = ExampleHost.join(world, 100);
    player.sneaking = true;
    // All five oak logs go, the diagonal one included, but the stripped and birch logs touching
    // the stump stay: 16 blocks less 5 leaves 11.
    assertEquals(0, fell(world, player));
    assertEquals(11, world.blocks.size());
    // The host's own break of the stump does no damage, so the 4 is one per log the mod felled
    // after it.
    assertEquals(4, player.method_6047().damage);
  }

  @Test
  void activationModes() {
    class_3218 world = ExampleHost.tree();
    // The default SNEAK mode without sneaking does only the host's own break of the stump, which
    // leaves 4.
    assertEquals(4, fell(world, ExampleHost.join(world, 100)));
    TreeFellerConfig.get().activationMode = TreeFellerActivationMode.ALWAYS_ON;
    world = ExampleHost.tree();
    assertEquals(0, fell(world, ExampleHost.join(world, 100)));
  }

  @Test
  void limitsOfTheFelling() {
    TreeFellerConfig.get().activationMode = TreeFellerActivationMode.ALWAYS_ON;
    TreeFellerConfig.get().maxLogsToBreak = 3;
    class_3218 world = ExampleHost.tree();
    // The limit counts the stump: breaking 3 of 5 leaves 2, and a limit of 1 fells nothing beyond
    // the stump.
    assertEquals(2, fell(world, ExampleHost.join(world, 100)));
    TreeFellerConfig.get().maxLogsToBreak = 1;
    world = ExampleHost.tree();
    assertEquals(4, fell(world, ExampleHost.join(world, 100)));
    TreeFellerConfig.get().maxLogsToBreak = 7;
    world = ExampleHost.tree();
    // Two more oak logs beside the stump make seven connected logs, exactly the limit of 7, so
    // none are left.
    world.blocks.put(new class_2338(1, 1, 0), world.blocks.get(STUMP));
    world.blocks.put(new class_2338(1, 2, 0), world.blocks.get(STUMP));
    assertEquals(0, fell(world, ExampleHost.join(world, 100)));
    TreeFellerConfig.get().maxLogsToBreak = 192;

    world = ExampleHost.tree();
    // With 2 durability, the stump plus two felled logs bring damage to maxDamage, the stack
    // empties, and 2 of the 5 logs stay.
    class_1657 player = ExampleHost.join(world, 2);
    assertEquals(2, fell(world, player));
    assertTrue(player.method_6047().method_7960());

    world = ExampleHost.tree();
    player = ExampleHost.join(world, 1);
    // A creative player fells the whole tree with no damage, even at 1 durability.
    player.creative = true;
    assertEquals(0, fell(world, player));
    assertEquals(0, player.method_6047().damage);

    world = ExampleHost.tree();
    player = ExampleHost.join(world, 100);
    // A plain item that is not an axe fells nothing, so only the stump goes.
    player.mainHand = new class_1799(new class_1792(), 100);
    assertEquals(4, fell(world, player));
  }

  @Test
  void dropsArePulledToTheStump() {
    TreeFellerConfig.get().activationMode = TreeFellerActivationMode.ALWAYS_ON;
    class_3218 world = ExampleHost.tree();
    // A dirt drop two blocks from the stump and one ten blocks away are placed before the felling,
    // to show which items the pull reaches.
    class_1542 lying = new class_1542(ExampleHost.DIRT, 2.5, 1.5, 0.5);
    class_1542 outside = new class_1542(ExampleHost.DIRT, 10.5, 1.5, 0.5);
    world.entities.addAll(List.of(lying, outside));
    fell(world, ExampleHost.join(world, 100));
    // The drops are checked after a tick, which also runs the server's queued tasks.
    ExampleHost.tick(world);
    assertEquals(7, world.entities.size());
    // Entities 2 to 6 are the five log drops, added after the two placed items. Each ends at the
    // stump's centre (0.5, 1.5, 0.5) with no velocity, although the world spawned them moving up
    // at 0.2.
    for (class_1542 item : world.entities.subList(2, 7)) {
      assertEquals(List.of(0.5, 1.5, 0.5, 0.0, 0.0, 0.0), List.of(item.x, item.y, item.z, item.velocityX, item.velocityY, item.velocityZ));
    }
    // The dirt item two blocks away is pulled to the stump's x and stopped vertically, while the
    // one at x 10.5 is left where it was.
    assertEquals(List.of(0.5, 0.0), List.of(lying.x, lying.velocityY));
    assertEquals(10.5, outside.x);

    TreeFellerConfig.get().pullDropsToStump = false;
    world = ExampleHost.tree();
    fell(world, ExampleHost.join(world, 100));
    ExampleHost.tick(world);
    // Without pulling, the drops stay at each log's centre: the four from above the stump are
    // higher than 1.5, and the stump's own drop is not.
    assertEquals(4, world.entities.stream().filter(item -> item.y > 1.5).count());
  }

  @Test
  void configFileIsWrittenWithDefaultsAndLoadedSafely() throws IOException {
    // Loading with no file, in defaultConfig, wrote the defaults out.
    assertEquals(DEFAULTS, values(written()));

    Files.writeString(CONFIG_FILE, "{\"activationMode\": null, \"maxLogsToBreak\": 0}");
    TreeFellerConfig.load();
    // A null mode falls back to SNEAK, a log limit of 0 is raised to 1, and the missing drop flag
    // keeps its default.
    assertEquals(List.of(TreeFellerActivationMode.SNEAK, 1, true), values(TreeFellerConfig.get()));

    // An empty file loads as the defaults.
    Files.writeString(CONFIG_FILE, "");
    TreeFellerConfig.load();
    assertEquals(DEFAULTS, values(TreeFellerConfig.get()));

    // Malformed JSON also loads as the defaults, and the file keeps its text instead of being
    // overwritten.
    Files.writeString(CONFIG_FILE, "{\"maxLogsToBreak\": 5");
    TreeFellerConfig.load();
    assertEquals(DEFAULTS, values(TreeFellerConfig.get()));
    assertEquals("{\"maxLogsToBreak\": 5", Files.readString(CONFIG_FILE));
  }

  @Test
  void keybindStateTravelsFromTheClientKeyToTheServer() {
    TreeFellerConfig.get().activationMode = TreeFellerActivationMode.KEYBIND;
    class_3218 world = ExampleHost.tree();
    class_1657 player = ExampleHost.join(world, 100);
    // This presses every binding with code 86, the mod's among them, and the tick carries that
    // state to the server side.
    class_304.setKeyPressed(86, true);
    ExampleHost.tick(world);
    assertEquals(0, fell(world, player));

    class_304.setKeyPressed(86, false);
    ExampleHost.tick(world);
    // Refilling this world, instead of calling tree() and join() again, keeps the same player
    // whose released key was just sent.
    world.blocks.putAll(ExampleHost.tree().blocks);
    assertEquals(4, fell(world, player));

    class_304.setKeyPressed(86, true);
    ExampleHost.tick(world);
    // Disconnecting clears the player's key state even though the key is still held.
    ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(class_310.INSTANCE.connection, world.method_8503());
    assertFalse(TreeFellerKeybindState.isActive(player));
    // With no client player, the tick does not bring the state back.
    class_310.INSTANCE.field_1724 = null;
    ExampleHost.tick(world);
    assertFalse(TreeFellerKeybindState.isActive(player));
    // Once the player is back, the press is active again even though the key never changed.
    class_310.INSTANCE.field_1724 = player;
    ExampleHost.tick(world);
    assertTrue(TreeFellerKeybindState.isActive(player));
    // Key bindings and their pressed state are static, so the key is released and sent here to
    // keep it from leaking into later tests.
    class_304.setKeyPressed(86, false);
    ExampleHost.tick(world);
  }

  @Test
  @SuppressWarnings({"rawtypes", "unchecked"})
  void configScreenEditsAndSavesTheConfig() throws IOException {
    // This is the first modmenu entrypoint named in fabric.mod.json. Its screen's options() follow
    // the values() order.
    ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
    YetAnotherConfigLib.Screen screen = (YetAnotherConfigLib.Screen) modMenu.getModConfigScreenFactory().create(null);
    List<Option<?>> options = screen.options();
    assertEquals(DEFAULTS, options.stream().map(Option::pendingValue).toList());
    // A limit of 0 is raised to 1 on save, as it is on load. Saving applies each pending value and
    // then the save function, which updates both the config and the file.
    List<Object> edits = List.of(TreeFellerActivationMode.ALWAYS_ON, 0, false);
    for (int i = 0; i < 3; i++) {
      ((Option) options.get(i)).requestSet(edits.get(i));
    }
    screen.save();
    List<Object> saved = List.of(TreeFellerActivationMode.ALWAYS_ON, 1, false);
    assertEquals(saved, values(TreeFellerConfig.get()));
    assertEquals(saved, values(written()));
  }

  @Test
  void datagenEntrypointCreatesOnePack() {
    FabricDataGenerator generator = new FabricDataGenerator();
    FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)
        .forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
    // The datagen entrypoints create exactly one pack between them.
    assertEquals(1, generator.packs.size());
  }
}
