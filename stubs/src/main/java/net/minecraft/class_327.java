package net.minecraft;

/**
 * Stand-in for Minecraft's text renderer; the draw context does all the drawing.
 */
public class class_327 {
}
