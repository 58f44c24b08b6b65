// Stand-in for Minecraft's Registries: the block registry, with the id of each registered block.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_7923 {

  public static final class_7923 field_41175 = new class_7923();

  private final Map<class_2248, class_2960> ids = new HashMap<>();

  public class_2248 register(class_2960 id, class_2248 block) {
    ids.put(block, id);
    return block;
  }

  public class_2960 method_10221(class_2248 block) {
    return ids.get(block);
  }
}
