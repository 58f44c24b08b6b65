/*
 * Connects the keybind payload to Fabric networking: it registers the payload type, records each
 * received flag per player, and discards that flag when the player disconnects.
 */
package net.elnotor.treefeller.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public final class TreeFellerNetwork {
    private TreeFellerNetwork() {
    }

    public static void register() {
        PayloadTypeRegistry.playC2S().register(TreeFellerKeybindPayload.ID, TreeFellerKeybindPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(TreeFellerKeybindPayload.ID, (payload, context) -> {
            // The update is queued on the server thread through execute instead of being applied
            // directly inside the receiver.
            context.server().execute(() -> TreeFellerKeybindState.set(context.player(), payload.active()));
        });

        // Clearing here stops the map from keeping entries for players who have left.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> TreeFellerKeybindState.clear(handler.method_32311()));
    }
}
