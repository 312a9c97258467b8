package net.minecraft;

/**
 * Stand-in for Minecraft's brewing stand handler: bottle slots 0-2, ingredient 3, fuel 4, then the
 * player's inventory.
 */
public class class_1708 extends class_1703 {
    /** Stand-in field: the brew time that method_17378 reports. */
    public int brewTime;

    public class_1708(class_1661 inventory) {
        for (int i = 0; i < 5; i++) {
            field_7761.add(new class_1735());
        }
        field_7761.addAll(inventory.slots);
    }

    public int method_17378() {
        return brewTime;
    }
}
