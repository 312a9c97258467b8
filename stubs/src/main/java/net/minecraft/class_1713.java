package net.minecraft;

/**
 * Stand-in for Minecraft's slot actions: only the quick move.
 */
public enum class_1713 {
    field_7794
}
