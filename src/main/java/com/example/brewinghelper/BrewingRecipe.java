/*
 * One node of the brewing tree, holding an ingredient and a link to the recipe it is brewed from.
 * The constructor appends every recipe that has a non-null parent to that parent's children, so
 * creating a child is enough to attach it, and getChildren returns that live list.
 */
package com.example.brewinghelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2561;

public class BrewingRecipe {
    private final String name;
    private final class_1792 ingredient;
    private final BrewingRecipe parent;
    private final List<BrewingRecipe> children;

    public BrewingRecipe(String name, class_1792 ingredient, BrewingRecipe parent) {
        this.name = name;
        this.ingredient = ingredient;
        this.parent = parent;
        this.children = new ArrayList<>();
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public String getName() { return name; }
    public class_2561 getDisplayName() {
        if (name.startsWith("brewinghelper.recipe.")) {
            return class_2561.method_43471(name);
        }
        return class_2561.method_43470(name);
    }
    public class_1792 getIngredient() { return ingredient; }
    public BrewingRecipe getParent() { return parent; }
    public List<BrewingRecipe> getChildren() { return children; }
}
