package com.example.brewinghelper.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.class_1708;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.client.StandInClient;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The widget as the mixin places it beside a brewing stand on a 427x240 screen.
 */
class BrewingHelperWidgetTest {
    private static final int X = 301, Y = 37;
    private static final String PAGE_TURN = "sound minecraft:item.book.page_turn\n";
    private static final String SUCCESS = "sound brewinghelper:success\n";
    private static final PrintStream CONSOLE = System.out;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private class_310 client;
    private class_1708 handler;
    private BrewingHelperWidget widget;

    @BeforeAll
    static void loadLanguage() throws IOException {
        StandInClient.loadLanguage("brewinghelper");
    }

    @BeforeEach
    void captureOutput() {
        System.setOut(new PrintStream(out, true));
    }

    @AfterEach
    void restoreOutput() {
        System.setOut(CONSOLE);
    }

    /**
     * Opens a brewing stand for a player holding the items with those ids, from handler slot 5 on,
     * and makes the widget.
     */
    private void open(String... itemIds) {
        client = StandInClient.client(itemIds);
        handler = (class_1708) client.field_1724.field_7512;
        widget = new BrewingHelperWidget(client, X, Y);
    }

    /** Clicks and returns what it printed: sounds and slot clicks. */
    private String click(double x, double y) {
        out.reset();
        widget.method_25402(x, y, 0);
        return out.toString();
    }

    private String render() {
        out.reset();
        widget.method_25394(new class_332(), 0, 0, 0);
        return out.toString();
    }

    private List<String> texts(String frame) {
        return frame.lines().filter(line -> line.startsWith("text")).toList();
    }

    @Test
    void collapsedButtonExpandsThePanelWithTheMenuSound() {
        open();
        assertTrue(render().startsWith("fill 301 47 321 67 #AA000000\n"));
        assertEquals("", click(X + 30, Y + 20));
        assertEquals("sound brewinghelper:menu_open\n", click(X + 10, Y + 20));
        assertTrue(render().startsWith("fill 301 37 446 187 #DD000000\nborder 301 37 145x150 #FFFFFFFF\n"));
    }

    @Test
    void listShowsSixRecipesAPageDepthFirstGreenWhenTheIngredientIsHeld() {
        open("nether_wart", "glowstone_dust");
        click(X + 10, Y + 20);
        String frame = render();
        assertTrue(frame.contains("centred text \"1/7\" 373 55 #FFFFFF"));
        assertEquals(List.of("text \"Brewing Helper\" 306 42 #FFFF00", "text \"<\" 311 55 #FFFFFF", "text \">\" 431 55 #FFFFFF",
                "text \"Awkward Potion\" 326 74 #00FF00", "text \"Potion of Healing\" 326 94 #FF0000",
                "text \"Potion of Healing II\" 326 114 #00FF00", "text \"Potion of Harming\" 326 134 #FF0000",
                "text \"Potion of Harming II\" 326 154 #00FF00", "text \"Potion of Regeneration\" 326 174 #FF0000"), texts(frame));
        assertTrue(frame.contains("item nether_wart 306 69\n"));
    }

    @Test
    void arrowsTurnPagesWithinBoundsWithTheSoundOnlyOnAChange() {
        open();
        click(X + 10, Y + 20);
        assertEquals("", click(X + 15, Y + 22));
        for (int page = 2; page <= 7; page++) {
            assertEquals(PAGE_TURN, click(X + 130, Y + 22));
        }
        assertEquals("", click(X + 130, Y + 22));
        assertTrue(render().contains("\"7/7\""));
        assertEquals(PAGE_TURN, click(X + 15, Y + 22));
        assertTrue(render().contains("\"6/7\""));
    }

    @Test
    void detailShowsTheChainFromTheRootAndTheBackRowReturnsToTheList() {
        open("nether_wart");
        click(X + 10, Y + 20);
        assertEquals(PAGE_TURN, click(X + 50, Y + 90));
        assertEquals(List.of("text \"< Back\" 306 42 #AAAAAA", "text \"Potion of Healing II\" 306 57 #FFFFFF",
                "text \"item.minecraft.nether_wart\" 326 82 #00FF00", "text \"item.minecraft.glistering_melon_slice\" 326 102 #FF0000",
                "text \"item.minecraft.glowstone_dust\" 326 122 #FF0000", "text \"No blaze powder for fuel!\" 306 162 #FF5555",
                "text \"Click to load ingredient\" 306 172 #55FF55"), texts(render()));
        client.field_1724.method_31548().slots.get(1).stack = new class_1799(class_1802.field_8183);
        assertFalse(render().contains("No blaze powder"));
        assertEquals(PAGE_TURN, click(X + 10, Y + 10));
        assertTrue(render().contains("\"1/7\""));
    }

    @Test
    void clickInTheDetailLoadsTheFirstIngredientStackFromSlotFiveOn() {
        open("sugar", "nether_wart", "nether_wart");
        click(X + 10, Y + 20);
        click(X + 50, Y + 40);
        assertEquals("click slot 6\n" + SUCCESS, click(X + 50, Y + 100));
        assertTrue(handler.method_7611(3).method_7677().method_31574(class_1802.field_8790));
        assertTrue(handler.method_7611(6).method_7677().method_7960());
        assertEquals("click slot 7\n" + SUCCESS, click(X + 50, Y + 100));

        open("sugar");
        click(X + 10, Y + 20);
        click(X + 50, Y + 40);
        assertEquals("", click(X + 50, Y + 100));
    }

    @Test
    void fillStripQuickMovesBottlesWhileABottleSlotIsEmpty() {
        open("potion", "sugar", "glass_bottle", "potion", "potion");
        click(X + 10, Y + 20);
        assertEquals("click slot 5\nclick slot 7\nclick slot 8\n" + SUCCESS, click(X + 70, Y + 160));
        assertTrue(handler.method_7611(1).method_7677().method_31574(class_1802.field_8469));
        assertTrue(handler.method_7611(9).method_7677().method_31574(class_1802.field_8574));
        assertEquals(SUCCESS, click(X + 70, Y + 160));
    }

    @Test
    void progressBarFillsAsTheBrewTimeCountsDown() {
        open();
        click(X + 10, Y + 20);
        assertFalse(render().contains("#FF00FFFF"));
        handler.brewTime = 100;
        assertTrue(render().contains("fill 301 210 409 216 #FF00FFFF\n"));
    }

    @Test
    void clickOutsideCollapsesThePanelAndClearsTheRecipe() {
        open();
        click(X + 10, Y + 20);
        click(X + 50, Y + 40);
        click(X + 50, Y + 200);
        assertTrue(render().startsWith("fill 301 47 321 67 #AA000000\n"));
        click(X + 10, Y + 20);
        assertTrue(render().contains("Brewing Helper"));
    }
}
