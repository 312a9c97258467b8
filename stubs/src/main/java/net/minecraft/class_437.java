package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's screen: renders its drawables in order, hands a click to its children in
 * order until one takes it, and a scroll only to the first child that the mouse is over.
 */
public abstract class class_437 {
    protected class_310 field_22787;
    /** Stand-in fields: the screen size, set when the screen is inited. */
    protected int width, height;
    /** Stand-in field: the children that take clicks and scrolls. */
    public final List<class_364> children = new ArrayList<>();
    private final List<class_4068> drawables = new ArrayList<>();

    protected class_437(class_2561 title) {
    }

    /**
     * Stand-in for the game opening the screen: sets the client and the size, then runs method_25426.
     */
    public void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.width = width;
        this.height = height;
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T child) {
        children.add(child);
        drawables.add(child);
        return child;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4068 drawable : drawables) {
            drawable.method_25394(context, mouseX, mouseY, delta);
        }
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : children) {
            if (child.method_25402(mouseX, mouseY, button)) return true;
        }
        return false;
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        for (class_364 child : children) {
            if (child.method_25405(mouseX, mouseY)) return child.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
        }
        return false;
    }
}
