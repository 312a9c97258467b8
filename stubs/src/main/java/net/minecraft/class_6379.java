package net.minecraft;

/**
 * Stand-in for Minecraft's selectable: how a GUI element is narrated.
 */
public interface class_6379 {
    class_6380 method_37018();

    void method_37020(class_6382 builder);

    /**
     * Stand-in for the narration priority.
     */
    enum class_6380 {
        field_33784
    }
}
