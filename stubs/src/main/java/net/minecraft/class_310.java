package net.minecraft;

/**
 * Stand-in for Minecraft's client: the player, the interaction manager and the text renderer.
 */
public class class_310 {
    public class_1657 field_1724;
    public class_636 field_1761;
    public class_327 field_1772;
}
