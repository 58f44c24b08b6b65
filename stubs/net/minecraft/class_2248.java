// Stand-in for Minecraft's Block: a block kind, known by its identity.
package net.minecraft;

public class class_2248 {
}
