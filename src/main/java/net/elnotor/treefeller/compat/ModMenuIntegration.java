/*
 * Supplies Mod Menu with TreeFellerConfigScreen::create as the config screen factory; Mod Menu
 * passes in the screen to return to as the parent.
 */
package net.elnotor.treefeller.compat;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.elnotor.treefeller.config.TreeFellerConfigScreen;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {

  @Override
  public ConfigScreenFactory<?> getModConfigScreenFactory() {
    return TreeFellerConfigScreen::create;
  }

}
