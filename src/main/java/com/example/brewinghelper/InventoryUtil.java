package com.example.brewinghelper;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;

/**
 * Inventory lookups for the fuel warning and the green/red recipe rows.
 */
public class InventoryUtil {
    /**
     * True when any stack in the player's inventory is of item.
     */
    public static boolean hasItem(class_1657 player, class_1792 item) {
        class_1661 inventory = player.method_31548();
        for (int i = 0; i < inventory.method_5439(); i++) {
            if (inventory.method_5438(i).method_31574(item)) return true;
        }
        return false;
    }
}
