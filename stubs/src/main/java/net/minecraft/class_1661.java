package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's player inventory: 36 slots.
 */
public class class_1661 {
    /** Stand-in field: the slots, which an open handler shows too. */
    public final List<class_1735> slots = new ArrayList<>();

    public class_1661() {
        for (int i = 0; i < 36; i++) {
            slots.add(new class_1735());
        }
    }

    public int method_5439() {
        return slots.size();
    }

    public class_1799 method_5438(int index) {
        return slots.get(index).stack;
    }
}
