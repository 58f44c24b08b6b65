/*
 * Gson-mapped settings; a field missing from the JSON keeps its initializer's default.
 */
package net.elnotor.treefeller.config;

public class TreeFellerConfigData {

  public TreeFellerActivationMode activationMode = TreeFellerActivationMode.SNEAK;
  public int maxLogsToBreak = 192;
  public boolean pullDropsToStump = true;

}
