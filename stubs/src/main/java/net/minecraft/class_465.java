package net.minecraft;

/**
 * Stand-in for Minecraft's handled screen: a screen on a handler, its 176x166 background centred.
 */
public class class_465<T extends class_1703> extends class_437 {
    protected int field_2776;
    protected int field_2800;
    protected int field_2792 = 176;

    private final T handler;

    public class_465(T handler, class_2561 title) {
        super(title);
        this.handler = handler;
    }

    @Override
    protected void method_25426() {
        field_2776 = (width - field_2792) / 2;
        field_2800 = (height - 166) / 2;
    }

    protected void method_37432() {
    }

    /**
     * Stand-in for the screen's tick, which runs method_37432.
     */
    public void tick() {
        method_37432();
    }

    public T method_17577() {
        return handler;
    }
}
