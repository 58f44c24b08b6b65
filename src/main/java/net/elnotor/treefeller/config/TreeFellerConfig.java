/*
 * Owns the single live TreeFellerConfigData and mirrors it to treefeller.json in the loader's
 * config directory, using pretty-printed Gson. init runs load, which replaces CONFIG from disk or
 * with defaults, and save writes it back, including when the config screen saves. Values read from
 * disk or written by save pass through sanitize, which turns a null mode into SNEAK and a log cap
 * below 1 into 1.
 */
package net.elnotor.treefeller.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class TreeFellerConfig {

  private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
  private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("treefeller.json");

  private static TreeFellerConfigData CONFIG = new TreeFellerConfigData();

  private TreeFellerConfig() {}

  public static void init() {
    load();
  }

  public static TreeFellerConfigData get() {
    // Returns the live object itself, so edits made through it take effect at once for every
    // caller until load swaps in a new one.
    return CONFIG;
  }

  public static void load() {

    if (!Files.exists(CONFIG_PATH)) {

      CONFIG = new TreeFellerConfigData();
      save();
      return;

    }

    try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {

      TreeFellerConfigData loaded = GSON.fromJson(reader, TreeFellerConfigData.class);
      // Gson yields null for an empty file, which falls back to defaults here.
      CONFIG = loaded != null ? loaded : new TreeFellerConfigData();
      sanitize();

    } catch (IOException | JsonParseException e) {

      // On a read failure defaults are used in memory only, and the file on disk is left
      // untouched. Gson reports failures while reading the file as JsonParseException.
      e.printStackTrace();
      CONFIG = new TreeFellerConfigData();

    }

  }

  public static void save() {

    sanitize();

    try {

      Files.createDirectories(CONFIG_PATH.getParent());

      try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {

        GSON.toJson(CONFIG, writer);

      }

    } catch (IOException e) {

      e.printStackTrace();

    }

  }

  private static void sanitize() {

    if (CONFIG == null) {

      CONFIG = new TreeFellerConfigData();

    }

    if (CONFIG.activationMode == null) {

      CONFIG.activationMode = TreeFellerActivationMode.SNEAK;

    }

    if (CONFIG.maxLogsToBreak < 1) {

      CONFIG.maxLogsToBreak = 1;

    }

  }

}
