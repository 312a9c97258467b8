package net.minecraft;

/**
 * Stand-in for Minecraft's brewing stand screen.
 */
public class class_472 extends class_465<class_1708> {
    public class_472(class_1708 handler, class_2561 title) {
        super(handler, title);
    }
}
