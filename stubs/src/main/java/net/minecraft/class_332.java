package net.minecraft;

/**
 * Stand-in for Minecraft's draw context: prints each thing it draws, one a line.
 */
public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d %d %d %d #%08X%n", x1, y1, x2, y2, color);
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        System.out.printf("border %d %d %dx%d #%08X%n", x, y, width, height, color);
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        method_25300(renderer, text.getString(), centerX, y, color);
    }

    public void method_25300(class_327 renderer, String text, int centerX, int y, int color) {
        System.out.printf("centred text \"%s\" %d %d #%06X%n", text, centerX, y, color);
    }

    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51433(renderer, text.getString(), x, y, color, shadow);
    }

    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        System.out.printf("text \"%s\" %d %d #%06X%n", text, x, y, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        System.out.printf("item %s %d %d%n", stack, x, y);
    }
}
