/*
 * Builds a static tree of brewing recipes once, when the class is first loaded, and exposes its
 * roots through ROOT_RECIPES. The static block creates three parentless roots and then calls
 * addPotionBranch, which attaches each new recipe to its parent through the BrewingRecipe
 * constructor. Later steps look up earlier recipes by key with findRecipe, so those lookups depend
 * on the branches above them already being in the tree.
 */
package com.example.brewinghelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2561;

public class BrewingData {
    public static final List<BrewingRecipe> ROOT_RECIPES = new ArrayList<>();

    static {
        // --- Base Potions ---
        BrewingRecipe awkward = new BrewingRecipe("brewinghelper.recipe.awkward", class_1802.field_8790, null);
        ROOT_RECIPES.add(awkward);

        BrewingRecipe mundane = new BrewingRecipe("brewinghelper.recipe.mundane", class_1802.field_8479, null);
        ROOT_RECIPES.add(mundane);

        BrewingRecipe thick = new BrewingRecipe("brewinghelper.recipe.thick", class_1802.field_8601, null);
        ROOT_RECIPES.add(thick);

        // --- Common Potions ---
        addPotionBranch("brewinghelper.recipe.healing", class_1802.field_8597, awkward, true, false);
        // The last two arguments choose the variants: true, true gives the base plus a " II" child
        // and a " (Ext)" child, three nodes in all, while the healing call above adds only two.
        addPotionBranch("brewinghelper.recipe.regeneration", class_1802.field_8070, awkward, true, true);
        addPotionBranch("brewinghelper.recipe.swiftness", class_1802.field_8479, awkward, true, true);
        addPotionBranch("brewinghelper.recipe.strength", class_1802.field_8183, awkward, true, true);
        addPotionBranch("brewinghelper.recipe.night_vision", class_1802.field_8071, awkward, false, true);
        addPotionBranch("brewinghelper.recipe.fire_resistance", class_1802.field_8135, awkward, false, true);
        addPotionBranch("brewinghelper.recipe.water_breathing", class_1802.field_8323, awkward, false, true);
        addPotionBranch("brewinghelper.recipe.leaping", class_1802.field_8073, awkward, true, true);
        addPotionBranch("brewinghelper.recipe.slow_falling", class_1802.field_8614, awkward, false, true);
        addPotionBranch("brewinghelper.recipe.turtle_master", class_1802.field_8090, awkward, true, true);

        // --- Complex Branches (Depend on base potions like Swiftness or Night Vision) ---
        new BrewingRecipe("brewinghelper.recipe.weakness", class_1802.field_8711, null);
        addPotionBranch("brewinghelper.recipe.poison", class_1802.field_8680, awkward, true, true);
        
        // findRecipe searches the whole tree, so this finds night vision under awkward; if it
        // returned null, the invisibility branch would simply not be added.
        BrewingRecipe nv = findRecipe("brewinghelper.recipe.night_vision");
        if (nv != null) addPotionBranch("brewinghelper.recipe.invisibility", class_1802.field_8711, nv, false, true);
        
        BrewingRecipe heal = findRecipe("brewinghelper.recipe.healing");
        if (heal != null) addPotionBranch("brewinghelper.recipe.harming", class_1802.field_8711, heal, true, false);
        
        BrewingRecipe swift = findRecipe("brewinghelper.recipe.swiftness");
        if (swift != null) {
            addPotionBranch("brewinghelper.recipe.slowness", class_1802.field_8711, swift, true, true);
        }

        // --- Unique / Special ---
        addPotionBranch("brewinghelper.recipe.oozing", class_1802.field_8828, awkward, false, false);
        addPotionBranch("brewinghelper.recipe.infestation", class_1802.field_20391, awkward, false, false);
        addPotionBranch("brewinghelper.recipe.weaving", class_1802.field_8786, awkward, false, false);
        addPotionBranch("brewinghelper.recipe.wind_charged", class_1802.field_49821, awkward, false, false);
    }

    /**
     * Creates the base under parent and returns it so callers can hang further branches from it.
     * The variants reuse the same key and show the text from method_43471(key) with a suffix
     * appended. Because the constructor links each recipe into its parent, the anonymous variants
     * need no variable to stay in the tree.
     */
    private static BrewingRecipe addPotionBranch(String key, class_1792 ingredient, BrewingRecipe parent, boolean hasLevel2, boolean hasExtended) {
        BrewingRecipe base = new BrewingRecipe(key, ingredient, parent);
        if (hasLevel2) {
            new BrewingRecipe(key, class_1802.field_8601, base) {
                @Override
                public class_2561 getDisplayName() {
                    return class_2561.method_43471(key).method_27693(" II");
                }
            };
        }
        if (hasExtended) {
            new BrewingRecipe(key, class_1802.field_8725, base) {
                @Override
                public class_2561 getDisplayName() {
                    return class_2561.method_43471(key).method_27693(" (Ext)");
                }
            };
        }
        return base;
    }

    private static BrewingRecipe findRecipe(String key) {
        // This is a bit brute-force but fine for initialization
        return findInList(ROOT_RECIPES, key);
    }

    /**
     * Depth-first, pre-order search: a node is compared before its children, so when a base and
     * its variants share a key, the base is returned. It returns null when nothing in list or
     * below it matches.
     */
    private static BrewingRecipe findInList(List<BrewingRecipe> list, String key) {
        for (BrewingRecipe r : list) {
            if (r.getName().equals(key)) return r;
            BrewingRecipe found = findInList(r.getChildren(), key);
            if (found != null) return found;
        }
        return null;
    }
}
