/*
 * Drives a brewing stand screen from standard input: loads each mod's English language file,
 * builds a client whose player holds the named items, opens the screen at 427x240 and renders a
 * frame, then parses each line as a command word with numeric arguments, dispatches on the word
 * and argument count, prints the usage line for anything else and renders again after each
 * accepted command.
 */
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import net.minecraft.class_1657;
import net.minecraft.class_1708;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_472;
import net.minecraft.class_636;

/**
 * Stand-in for the game's client, started by the stand-in launcher: a player holding the given
 * items with a brewing stand open, one frame, then one command a line from standard input, each
 * followed by a frame.
 */
public class StandInClient {
    private static final String USAGE = "usage: click X Y | scroll X Y AMOUNT | brew TIME | tick";

    public static void run(List<String> modIds, String[] itemIds) throws Exception {
        for (String id : modIds) {
            loadLanguage(id);
        }
        class_310 client = client(itemIds);
        class_1708 handler = (class_1708) client.field_1724.field_7512;
        class_472 screen = new class_472(handler, class_2561.method_43471("container.brewing"));
        screen.init(client, 427, 240);
        render(screen);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            double[] numbers = new double[words.length - 1];
            try {
                for (int i = 0; i < numbers.length; i++) numbers[i] = Double.parseDouble(words[i + 1]);
            } catch (NumberFormatException e) {
                numbers = null;
            }
            switch (numbers == null ? "" : words[0] + " " + numbers.length) {
                case "click 2" -> screen.method_25402(numbers[0], numbers[1], 0);
                case "scroll 3" -> screen.method_25401(numbers[0], numbers[1], 0, numbers[2]);
                case "brew 1" -> handler.brewTime = (int) numbers[0];
                case "tick 0" -> screen.tick();
                default -> {
                    System.out.println(USAGE);
                    continue;
                }
            }
            render(screen);
        }
    }

    /**
     * Fills the language table from a mod's en_us.json, as the game's resource manager does.
     */
    @SuppressWarnings("unchecked")
    public static void loadLanguage(String modId) throws IOException {
        try (InputStream in = StandInClient.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
            if (in != null) class_2561.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
        }
    }

    /**
     * A client whose player holds the items with those ids, from the inventory's first slot on, and
     * has a brewing stand open.
     */
    public static class_310 client(String... itemIds) {
        class_310 client = new class_310();
        client.field_1724 = new class_1657();
        client.field_1761 = new class_636();
        client.field_1772 = new class_327();
        for (int i = 0; i < itemIds.length; i++) {
            client.field_1724.method_31548().slots.get(i).stack = new class_1799(item(itemIds[i]));
        }
        client.field_1724.field_7512 = new class_1708(client.field_1724.method_31548());
        return client;
    }

    private static void render(class_472 screen) {
        System.out.println("-- frame --");
        screen.method_25394(new class_332(), 0, 0, 0);
    }

    private static class_1792 item(String id) {
        for (Field field : class_1802.class.getFields()) {
            try {
                class_1792 item = (class_1792) field.get(null);
                if (item.toString().equals(id)) return item;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("unknown item: " + id);
    }
}
