package net.minecraft;

/**
 * Stand-in for Minecraft's item stack: one item, no count, shown as the item's id.
 */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);

    private final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public boolean method_7960() {
        return item == null;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    @Override
    public String toString() {
        return String.valueOf(item);
    }
}
