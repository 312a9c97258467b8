package net.minecraft;

/**
 * Stand-in for Minecraft's slot: holds one stack.
 */
public class class_1735 {
    /** Stand-in field: the stack in this slot. */
    public class_1799 stack = class_1799.field_8037;

    public class_1799 method_7677() {
        return stack;
    }
}
