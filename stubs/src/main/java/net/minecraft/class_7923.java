package net.minecraft;

/**
 * Stand-in for Minecraft's built-in registries: only the sound-event one.
 */
public class class_7923 {
    public static final class_2378<class_3414> field_41172 = new class_2378<>();
}
