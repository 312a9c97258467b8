package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's text: a literal string or a translatable key, with appended strings.
 */
public class class_2561 {
    /** Stand-in for the game's language table: translation key to text, filled by the stand-in client. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String content;
    private final boolean translatable;
    private String appended = "";

    private class_2561(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string, false);
    }

    public class_2561 method_27693(String string) {
        appended += string;
        return this;
    }

    /**
     * Resolves a key through the language table; a key that the table lacks stands for itself.
     */
    public String getString() {
        return (translatable ? LANGUAGE.getOrDefault(content, content) : content) + appended;
    }
}
