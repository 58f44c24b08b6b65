// Stand-in for Minecraft's BlockState: the state of one block.
package net.minecraft;

public record class_2680(class_2248 block) {

  public class_2248 method_26204() {
    return block;
  }

  public boolean method_26164(class_6862 tag) {
    return tag.blocks.contains(block);
  }
}
