package net.minecraft;

/**
 * Stand-in for Minecraft's player: an inventory, the open screen handler, and sounds printed by id.
 */
public class class_1657 {
    public class_1703 field_7512;

    private final class_1661 inventory = new class_1661();

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        System.out.println("sound " + sound);
    }
}
