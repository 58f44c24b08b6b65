/*
 * Builds a YetAnotherConfigLib screen with one General category holding three options, for
 * activation mode, log cap and drop pulling, each bound to a field of TreeFellerConfigData. Every
 * getter and setter calls TreeFellerConfig.get() anew, so they act on whichever object load last
 * installed rather than on one captured when the screen was built. The first binding argument is
 * each option's default and repeats the field initializer in TreeFellerConfigData, so the two must
 * be changed together.
 */
package net.elnotor.treefeller.config;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder;
import dev.isxander.yacl3.api.controller.EnumControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerFieldControllerBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public final class TreeFellerConfigScreen {

  private TreeFellerConfigScreen() {}

  /**
   * Takes the screen to return to and builds a fresh screen on each call.
   */
  public static class_437 create(class_437 parent) {

    // Saving runs TreeFellerConfig.save, and because the integer field is built without a range,
    // sanitize there raises a log cap below 1, such as 0 or -4, to 1 before it is written.
    return YetAnotherConfigLib.createBuilder()
        .title(class_2561.method_43470("TreeFeller Config"))

        .category(ConfigCategory.createBuilder()
            .name(class_2561.method_43470("General"))

            .option(Option.<TreeFellerActivationMode>createBuilder()
                .name(class_2561.method_43470("Activation Mode"))
                .description(OptionDescription.of(
                    class_2561.method_43470("How TreeFeller activates.")
                ))
                .binding(
                    TreeFellerActivationMode.SNEAK,
                    () -> TreeFellerConfig.get().activationMode,
                    value -> TreeFellerConfig.get().activationMode = value
                )
                .controller(option -> EnumControllerBuilder.create(option)
                    .enumClass(TreeFellerActivationMode.class)
                )
                .build())

            .option(Option.<Integer>createBuilder()
                .name(class_2561.method_43470("Max Logs To Break"))
                .description(OptionDescription.of(
                    class_2561.method_43470("Maximum number of logs TreeFeller can break in one activation.")
                ))
                .binding(
                    192,
                    () -> TreeFellerConfig.get().maxLogsToBreak,
                    value -> TreeFellerConfig.get().maxLogsToBreak = value
                )
                .controller(IntegerFieldControllerBuilder::create)
                .build())

            .option(Option.<Boolean>createBuilder()
                .name(class_2561.method_43470("Pull Drops To Stump"))
                .description(OptionDescription.of(
                    class_2561.method_43470("Pull broken tree drops to the original stump position.")
                ))
                .binding(
                    true,
                    () -> TreeFellerConfig.get().pullDropsToStump,
                    value -> TreeFellerConfig.get().pullDropsToStump = value
                )
                .controller(BooleanControllerBuilder::create)
                .build())

            .build())

        .save(TreeFellerConfig::save)
        .build()
        .generateScreen(parent);

  }

}
