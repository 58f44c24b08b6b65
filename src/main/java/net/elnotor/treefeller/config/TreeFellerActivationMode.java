/*
 * Ways felling can be triggered; shouldActivate handles each of the three.
 */
package net.elnotor.treefeller.config;

public enum TreeFellerActivationMode {

  SNEAK,
  ALWAYS_ON,
  KEYBIND

}
