/*
 * Keeps one boolean flag per player, keyed by the UUID from method_5667. The network receiver
 * writes it, and disconnect removes it.
 */
package net.elnotor.treefeller.network;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1657;

public final class TreeFellerKeybindState {
    /**
     * A ConcurrentHashMap allows access from any thread.
     */
    private static final Map<UUID, Boolean> ACTIVE_STATES = new ConcurrentHashMap<>();

    private TreeFellerKeybindState() {
    }

    public static void set(class_1657 player, boolean active) {
        ACTIVE_STATES.put(player.method_5667(), active);
    }

    public static boolean isActive(class_1657 player) {
        // A player with no entry reads as inactive.
        return ACTIVE_STATES.getOrDefault(player.method_5667(), false);
    }

    public static void clear(class_1657 player) {
        ACTIVE_STATES.remove(player.method_5667());
    }
}
