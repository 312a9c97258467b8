package com.example.brewinghelper.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.loader.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The widget on init, the finished sound and the mouse wheel, started as the README starts the
 * mod: the stand-in launcher applies the real mixin to the stand-in brewing stand screen.
 */
class BrewingStandScreenMixinTest {
    private static final String FINISHED = "sound brewinghelper:finished\n";
    private static final String PAGE_TURN = "sound minecraft:item.book.page_turn\n";

    /** What was printed, split at each frame: part k ends with what command k printed. */
    private static String[] parts;

    @BeforeAll
    static void start() throws Exception {
        PrintStream console = System.out;
        InputStream keyboard = System.in;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        System.setIn(new ByteArrayInputStream(("brew 400\ntick\nbrew 0\ntick\ntick\n"
                + "click 310 57\nscroll 350 100 -1\nscroll 200 100 -1\nscroll 350 100 1\nscroll 350 100 1\n").getBytes()));
        try {
            Launcher.main(new String[] {"nether_wart"});
        } finally {
            System.setOut(console);
            System.setIn(keyboard);
        }
        parts = out.toString().split("-- frame --\n");
    }

    @Test
    void loaderCallsTheClientEntrypoint() {
        assertTrue(parts[0].contains("called client entrypoint com.example.brewinghelper.client.BrewingHelperClient\n"));
    }

    @Test
    void brewingStandScreenGetsTheHelperBesideItsBackgroundAndOtherScreensNone() throws Exception {
        assertTrue(parts[1].startsWith("fill 301 47 321 67 #AA000000\n"));
        Class<?> handledScreen = Launcher.loader.loadClass("net.minecraft.class_465");
        Object screen = handledScreen.getConstructors()[0].newInstance(null, null);
        handledScreen.getMethod("init", Launcher.loader.loadClass("net.minecraft.class_310"), int.class, int.class).invoke(screen, null, 427, 240);
        assertEquals(List.of(), handledScreen.getField("children").get(screen));
    }

    @Test
    void finishedSoundPlaysOnceWhenTheBrewTimeFallsToZero() {
        assertEquals(1, String.join("", parts).split(FINISHED, -1).length - 1);
        assertTrue(parts[4].endsWith(FINISHED));
    }

    @Test
    void wheelOverTheExpandedListTurnsPagesWithinBounds() {
        assertTrue(parts[7].endsWith(PAGE_TURN) && parts[8].contains("\"2/7\""));
        assertTrue(!parts[8].contains("sound") && parts[9].contains("\"2/7\""));
        assertTrue(parts[9].endsWith(PAGE_TURN) && parts[10].contains("\"1/7\""));
        assertTrue(!parts[10].contains("sound") && parts[11].contains("\"1/7\""));
    }
}
