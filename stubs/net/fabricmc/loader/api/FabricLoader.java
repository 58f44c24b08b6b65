// Stand-in for Fabric Loader: the config folder, and the entrypoints that fabric.mod.json names.
package net.fabricmc.loader.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FabricLoader {

  private static final FabricLoader INSTANCE = new FabricLoader();

  public static FabricLoader getInstance() {
    return INSTANCE;
  }

  public Path getConfigDir() {
    return Path.of("config").toAbsolutePath();
  }

  public <T> List<T> getEntrypoints(String key, Class<T> type) {
    List<T> entrypoints = new ArrayList<>();
    try {
      for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
          JsonArray names = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key);
          for (JsonElement name : names == null ? new JsonArray() : names) {
            // Each call makes new instances through the public no-argument constructor, whereas
            // Fabric Loader creates each entrypoint once and hands back the same object.
            entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
          }
        }
      }
    } catch (ReflectiveOperationException | java.io.IOException e) {
      throw new IllegalStateException("cannot create the " + key + " entrypoints", e);
    }
    return entrypoints;
  }
}
