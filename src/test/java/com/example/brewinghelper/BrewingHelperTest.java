package com.example.brewinghelper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_7923;
import net.minecraft.client.StandInClient;

import org.junit.jupiter.api.Test;

/**
 * Common init and the recipe data.
 */
class BrewingHelperTest {
    @Test
    void initRegistersTheThreeSoundEventsUnderTheirOwnIdsAndLogs() {
        PrintStream console = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            new BrewingHelper().onInitialize();
        } finally {
            System.setErr(console);
        }
        assertEquals("{brewinghelper:menu_open=brewinghelper:menu_open, brewinghelper:success=brewinghelper:success, "
                + "brewinghelper:finished=brewinghelper:finished}", class_7923.field_41172.entries.toString());
        assertTrue(log.toString().contains("Brewing Helper initialized!"));
    }

    @Test
    void recipeTreeHangsEachBranchOffItsBaseAndResolvesEveryName() throws IOException {
        StandInClient.loadLanguage(BrewingHelper.MOD_ID);
        List<BrewingRecipe> all = new ArrayList<>();
        List<BrewingRecipe> open = new ArrayList<>(BrewingData.ROOT_RECIPES);
        while (!open.isEmpty()) {
            BrewingRecipe recipe = open.remove(0);
            all.add(recipe);
            open.addAll(recipe.getChildren());
        }
        assertEquals(List.of("Awkward Potion", "Mundane Potion", "Thick Potion"), names(BrewingData.ROOT_RECIPES));
        assertEquals(42, all.size());
        assertEquals(List.of("Potion of Healing II", "Potion of Harming"), names(find(all, "healing").getChildren()));
        assertEquals(List.of("Potion of Swiftness II", "Potion of Swiftness (Ext)", "Potion of Slowness"), names(find(all, "swiftness").getChildren()));
        assertEquals(List.of("Potion of Night Vision (Ext)", "Potion of Invisibility"), names(find(all, "night_vision").getChildren()));
        assertFalse(all.stream().anyMatch(r -> r.getName().endsWith("weakness")));
        for (BrewingRecipe recipe : all) {
            assertFalse(recipe.getDisplayName().getString().startsWith("brewinghelper."), recipe.getName());
        }
    }

    private static BrewingRecipe find(List<BrewingRecipe> recipes, String name) {
        return recipes.stream().filter(r -> r.getName().equals("brewinghelper.recipe." + name)).findFirst().orElseThrow();
    }

    private static List<String> names(List<BrewingRecipe> recipes) {
        return recipes.stream().map(r -> r.getDisplayName().getString()).toList();
    }
}
