/*
 * Defines a record carrying a single boolean active flag, identified by ID and serialized by
 * CODEC. TreeFellerNetwork registers both for client-to-server play and stores each received flag
 * in TreeFellerKeybindState.
 */
package net.elnotor.treefeller.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.elnotor.treefeller.Treefeller;

public record TreeFellerKeybindPayload(boolean active) implements class_8710 {
    public static final class_8710.class_9154<TreeFellerKeybindPayload> ID = new class_8710.class_9154<>(class_2960.method_60655(Treefeller.MOD_ID, "keybind_state"));
    /**
     * The codec reads and writes only the active field, rebuilding the record through its
     * canonical constructor.
     */
    public static final class_9139<class_9129, TreeFellerKeybindPayload> CODEC = class_9139.method_56434(class_9135.field_48547, TreeFellerKeybindPayload::active, TreeFellerKeybindPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
