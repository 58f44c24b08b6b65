// Stand-in for Minecraft's TagKey: the set of blocks in one tag.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_6862 {

  public final Set<class_2248> blocks = new HashSet<>();
}
