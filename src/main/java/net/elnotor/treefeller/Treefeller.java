/*
 * Common entry point: loads the configuration first, then registers networking and the block-break
 * hook, so settings are already loaded when the first break is handled.
 */
package net.elnotor.treefeller;

import net.fabricmc.api.ModInitializer;
import net.elnotor.treefeller.config.TreeFellerConfig;
import net.elnotor.treefeller.event.TreeFellerBlockBreakHandler;
import net.elnotor.treefeller.network.TreeFellerNetwork;

public class Treefeller implements ModInitializer {

  public static final String MOD_ID = "treefeller";

  @Override
  public void onInitialize() {

    TreeFellerConfig.init();
    TreeFellerNetwork.register();
    TreeFellerBlockBreakHandler.register();

  }
}
