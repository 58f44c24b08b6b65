/*
 * Registers the TreeFeller activation key and, at the end of each client tick, sends its pressed
 * state to the server as a TreeFellerKeybindPayload whenever it differs from lastSentState. The
 * server therefore hears about each press and each release once, rather than on every tick.
 */
package net.elnotor.treefeller.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.elnotor.treefeller.Treefeller;
import net.elnotor.treefeller.network.TreeFellerKeybindPayload;

@Environment(EnvType.CLIENT)
public class TreefellerClient implements ClientModInitializer {

  private static class_304 activationKey;
  private static boolean lastSentState = false;

  @Override
  public void onInitializeClient() {

    activationKey = KeyBindingHelper.registerKeyBinding(
        new class_304(
            "key.treefeller.activate",
            class_3675.class_307.field_1668,
            86,
            class_304.class_11900.method_74698(class_2960.method_60655(
                Treefeller.MOD_ID,
                "general"
            ))
        )
    );

    // Send the key state to the server only when it changes.
    ClientTickEvents.END_CLIENT_TICK.register(client -> {

      // While client.field_1724 is null nothing is sent and the remembered state drops to false,
      // so a key still held when the next session starts counts as a change and is sent.
      if (client.field_1724 == null) {

        lastSentState = false;

        return;

      }

      boolean active = activationKey.method_1434();

      if (active != lastSentState) {

        ClientPlayNetworking.send(new TreeFellerKeybindPayload(active));

        lastSentState = active;

      }

    });

  }

}
