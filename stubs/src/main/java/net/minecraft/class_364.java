package net.minecraft;

/**
 * Stand-in for Minecraft's GUI element: clicks, scrolls and focus.
 */
public interface class_364 {
    boolean method_25402(double mouseX, double mouseY, int button);

    boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount);

    void method_25365(boolean focused);

    boolean method_25370();

    /**
     * Whether the mouse is over this element; false unless overridden.
     */
    default boolean method_25405(double mouseX, double mouseY) {
        return false;
    }
}
