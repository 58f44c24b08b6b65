/*
 * Fells a tree from one broken log. collectConnectedLogs searches outward from the origin for
 * positions holding the same unstripped log block, and tryFellTree breaks each one it finds,
 * passing the player, while charging the held tool one damage per log. If pulling is enabled, a
 * later server task then gives every item entity around the broken area the origin block's centre.
 * The origin is never broken a second time, because the search returns only its neighbours.
 */
package net.elnotor.treefeller.logic;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_7923;
import net.elnotor.treefeller.config.TreeFellerConfig;

public final class TreeFellerLogic {

  private TreeFellerLogic() {}

  public static void tryFellTree(
      class_3218 world,
      class_1657 player,
      class_2338 originPos,
      class_2680 originState,
      class_1799 toolStack
  ) {

    if (!isValidUnstrippedLog(originState)) {
      return;
    }

    Set<class_2338> logsToBreak = collectConnectedLogs(world, originPos, originState);

    if (logsToBreak.isEmpty()) {
      return;
    }

    Set<class_2338> brokenPositions = new HashSet<>();

    for (class_2338 logPos : logsToBreak) {

      class_2680 currentState = world.method_8320(logPos);

      if (!isValidUnstrippedLog(currentState) || !isSameLogBlock(originState, currentState)) {
        continue;
      }

      if (world.method_8651(logPos, true, player)) {
        brokenPositions.add(logPos);
      }

      if (player.method_68878()) {
        continue;
      }

      // Damage is charged for each log that passed the check, even when the break call returned
      // false.
      toolStack.method_7970(1, player, class_1304.field_6173);

      // Once method_7960 reports true the loop stops; HashSet order is unspecified, so which found
      // logs stay standing does not follow their distance from the origin.
      if (toolStack.method_7960()) {
        break;
      }

    }

    if (TreeFellerConfig.get().pullDropsToStump) {

      // Deferred to a later server task so the drops of the broken logs are present.
      world.method_8503().execute(() -> pullDropsToStump(world, originPos, brokenPositions));

    }

  }

  private static void pullDropsToStump(
      class_3218 world,
      class_2338 originPos,
      Set<class_2338> brokenPositions
  ) {

    if (brokenPositions.isEmpty()) {
      return;
    }

    int minX = Integer.MAX_VALUE;
    int minY = Integer.MAX_VALUE;
    int minZ = Integer.MAX_VALUE;
    int maxX = Integer.MIN_VALUE;
    int maxY = Integer.MIN_VALUE;
    int maxZ = Integer.MIN_VALUE;

    for (class_2338 pos : brokenPositions) {

      minX = Math.min(minX, pos.method_10263());
      minY = Math.min(minY, pos.method_10264());
      minZ = Math.min(minZ, pos.method_10260());

      maxX = Math.max(maxX, pos.method_10263());
      maxY = Math.max(maxY, pos.method_10264());
      maxZ = Math.max(maxZ, pos.method_10260());

    }

    // The box reaches two blocks past the broken logs on every side, and the max edge gets +3
    // because a block at n fills up to n+1: logs at x 10 to 12 give x from 8 to 15.
    class_238 box = new class_238(
        minX - 2,
        minY - 2,
        minZ - 2,
        maxX + 3,
        maxY + 3,
        maxZ + 3
    );

    List<class_1542> items = world.method_8390(
        class_1542.class,
        box,
        entity -> true
    );

    for (class_1542 item : items) {

      // The centre of the origin block: for example, origin (4, 64, -7) gives (4.5, 64.5, -6.5).
      item.method_23327(
          originPos.method_10263() + 0.5,
          originPos.method_10264() + 0.5,
          originPos.method_10260() + 0.5
      );

      item.method_18800(0.0D, 0.0D, 0.0D);

    }

  }

  private static Set<class_2338> collectConnectedLogs(
      class_3218 world,
      class_2338 originPos,
      class_2680 originState
  ) {

    // visited holds the expanded positions, including the origin, while results holds only the
    // neighbours found, so the origin is never returned.
    Set<class_2338> visited = new HashSet<>();
    Set<class_2338> results = new HashSet<>();
    ArrayDeque<class_2338> queue = new ArrayDeque<>();

    queue.add(originPos);

    // The cap counts the origin, so at most maxLogsToBreak - 1 neighbours are returned: a cap of
    // 192 yields up to 191 plus the origin the player broke, and a cap of 1 returns none.
    int maxLogsToBreak = TreeFellerConfig.get().maxLogsToBreak;

    // Breadth-first search over all 26 neighbours, capped at maxLogsToBreak.
    while (!queue.isEmpty() && visited.size() < maxLogsToBreak) {

      class_2338 current = queue.poll();

      // This skip never fires: a queued position is already in results, so none is queued twice.
      if (!visited.add(current)) {
        continue;
      }

      for (int x = -1; x <= 1; x++) {

        for (int y = -1; y <= 1; y++) {

          for (int z = -1; z <= 1; z++) {

            if (x == 0 && y == 0 && z == 0) {
              continue;
            }

            class_2338 neighbor = current.method_10069(x, y, z);

            // Checking results as well keeps a position that is queued but not yet expanded from
            // being queued a second time.
            if (visited.contains(neighbor) || results.contains(neighbor)) {
              continue;
            }

            class_2680 neighborState = world.method_8320(neighbor);

            if (!isValidUnstrippedLog(neighborState)) {
              continue;
            }

            if (!isSameLogBlock(originState, neighborState)) {
              continue;
            }

            // Reaching the cap ends the whole search at once, mid-scan; everything already added
            // is still returned.
            if (visited.size() + queue.size() >= maxLogsToBreak) {
              return results;
            }

            results.add(neighbor);
            queue.add(neighbor);

          }

        }

      }

    }

    return results;

  }

  private static boolean isValidUnstrippedLog(class_2680 state) {

    if (!state.method_26164(class_3481.field_15475)) {
      return false;
    }

    // Any block whose path, read through class_7923.field_41175, starts with stripped_ (such as
    // stripped_oak_log) is rejected.
    String path = class_7923.field_41175.method_10221(state.method_26204()).method_12832();

    return !path.startsWith("stripped_");

  }

  private static boolean isSameLogBlock(class_2680 first, class_2680 second) {

    return first.method_26204() == second.method_26204();

  }

}
