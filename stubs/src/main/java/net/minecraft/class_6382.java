package net.minecraft;

/**
 * Stand-in for Minecraft's narration builder.
 */
public interface class_6382 {
}
