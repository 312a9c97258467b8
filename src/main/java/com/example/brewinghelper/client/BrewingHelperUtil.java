/*
 * Acts on the open container by sending clicks through client.field_1761, but only when the
 * player's field_7512 is a class_1708 handler. autoLoadIngredient moves the first matching stack,
 * fillBottles moves bottle stacks while slots 0 to 2 have room, and hasFuel only checks the
 * player's inventory.
 */
package com.example.brewinghelper.client;

import com.example.brewinghelper.InventoryUtil;

import net.minecraft.class_1657;
import net.minecraft.class_1708;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;

public class BrewingHelperUtil {
    public static boolean autoLoadIngredient(class_310 client, class_1792 ingredient) {
        if (client.field_1724 != null && client.field_1724.field_7512 instanceof class_1708 handler) {
            int ingredientSlot = -1;
            // Scanning starts at index 5, so stacks in slots 0 to 4 are never chosen. The first
            // match wins, and ingredientSlot stays -1 when nothing matches.
            for (int i = 5; i < handler.field_7761.size(); i++) {
                class_1799 stack = handler.method_7611(i).method_7677();
                if (!stack.method_7960() && stack.method_31574(ingredient)) {
                    ingredientSlot = i;
                    break;
                }
            }
            if (ingredientSlot != -1) {
                // A true result means a matching stack was found and a click was sent for it.
                client.field_1761.method_2906(handler.field_7763, ingredientSlot, 0, class_1713.field_7794, client.field_1724);
                return true;
            }
            return false;
        }
        return false;
    }

    public static boolean hasFuel(class_1657 player) {
        return InventoryUtil.hasItem(player, class_1802.field_8183);
    }

    public static void fillBottles(class_310 client) {
        if (client.field_1724 != null && client.field_1724.field_7512 instanceof class_1708 handler) {
            for (int i = 5; i < handler.field_7761.size(); i++) {
                class_1799 stack = handler.method_7611(i).method_7677();
                if (!stack.method_7960() && (stack.method_31574(class_1802.field_8574) || stack.method_31574(class_1802.field_8469))) {
                    // Only quick-move while one of the three bottle slots is still empty
                    for (int slotIdx = 0; slotIdx < 3; slotIdx++) {
                        if (handler.method_7611(slotIdx).method_7677().method_7960()) {
                            client.field_1761.method_2906(handler.field_7763, i, 0, class_1713.field_7794, client.field_1724);
                            // The break sends at most one click per matching stack. Emptiness is
                            // read again for each stack, so once earlier moves have filled slots 0
                            // to 2, later stacks send nothing.
                            break;
                        }
                    }
                }
            }
        }
    }
}
