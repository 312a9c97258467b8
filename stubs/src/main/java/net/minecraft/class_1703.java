package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's screen handler: a list of slots.
 */
public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public int field_7763;

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }
}
