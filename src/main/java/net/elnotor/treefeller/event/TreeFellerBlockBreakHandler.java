/*
 * Hooks the after-break event. For breaks in a class_3218 world by a player holding a class_1743
 * item, it asks TreeFellerLogic to fell the tree when the configured activation mode allows it.
 * The processing flag is shared by all calls, so any break event raised while a felling is under
 * way returns at once.
 */
package net.elnotor.treefeller.event;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.elnotor.treefeller.config.TreeFellerConfig;
import net.elnotor.treefeller.logic.TreeFellerLogic;
import net.elnotor.treefeller.network.TreeFellerKeybindState;

public final class TreeFellerBlockBreakHandler {

  // Prevents re-entrant handling while a tree is being felled.
  private static boolean processing = false;

  private TreeFellerBlockBreakHandler() {}

  public static void register() {

    PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {

      if (!(world instanceof class_3218 serverWorld)) {
        return;
      }

      if (processing) {
        return;
      }

      processing = true;

      try {

        onBlockBreak(serverWorld, player, pos, state);

      } finally {

        // Cleared in finally so that an exception during felling cannot leave the flag set and
        // switch the feature off for good.
        processing = false;

      }

    });

  }

  private static void onBlockBreak(
      class_3218 world,
      class_1657 player,
      class_2338 pos,
      class_2680 state
  ) {

    class_1799 heldStack = player.method_6047();

    if (!(heldStack.method_7909() instanceof class_1743)) {
      return;
    }

    if (!shouldActivate(player)) {
      return;
    }

    TreeFellerLogic.tryFellTree(world, player, pos, state, heldStack);

  }

  private static boolean shouldActivate(class_1657 player) {

    // The mode is read on every break, so config changes apply immediately.
    return switch (TreeFellerConfig.get().activationMode) {

      case ALWAYS_ON -> true;

      case SNEAK -> player.method_5715();

      case KEYBIND -> TreeFellerKeybindState.isActive(player);

    };

  }

}
