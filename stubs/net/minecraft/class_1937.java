// Stand-in for Minecraft's World, the common type of the client's and the server's worlds.
package net.minecraft;

public abstract class class_1937 {
}
