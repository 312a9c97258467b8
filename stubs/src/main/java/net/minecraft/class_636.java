package net.minecraft;

/**
 * Stand-in for Minecraft's interaction manager: prints each slot click and applies a quick move to
 * the player's open brewing stand handler at once.
 */
public class class_636 {
    /**
     * A potion or glass bottle goes to the first empty bottle slot, another item to the ingredient
     * slot when it is empty; otherwise nothing moves.
     */
    public void method_2906(int syncId, int slot, int button, class_1713 action, class_1657 player) {
        System.out.println("click slot " + slot);
        class_1735 from = player.field_7512.method_7611(slot);
        boolean bottle = from.stack.method_31574(class_1802.field_8574) || from.stack.method_31574(class_1802.field_8469);
        int first = bottle ? 0 : 3, last = bottle ? 2 : 3;
        for (int to = first; to <= last; to++) {
            class_1735 target = player.field_7512.method_7611(to);
            if (target.stack.method_7960()) {
                target.stack = from.stack;
                from.stack = class_1799.field_8037;
                return;
            }
        }
    }
}
