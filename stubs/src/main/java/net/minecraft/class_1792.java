package net.minecraft;

/**
 * Stand-in for Minecraft's item, known by its id.
 */
public class class_1792 {
    private final String id;

    public class_1792(String id) {
        this.id = id;
    }

    /**
     * The item's name, a translatable text as in the game.
     */
    public class_2561 method_7848() {
        return class_2561.method_43471("item.minecraft." + id);
    }

    @Override
    public String toString() {
        return id;
    }
}
