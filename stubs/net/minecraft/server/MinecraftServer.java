// Stand-in for Minecraft's server: a queue of tasks that the host runs.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

public class MinecraftServer {

  private final Queue<Runnable> tasks = new ArrayDeque<>();

  public void execute(Runnable task) {
    tasks.add(task);
  }

  public void runTasks() {
    for (Runnable task; (task = tasks.poll()) != null; ) {
      task.run();
    }
  }
}
