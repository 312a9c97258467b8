/*
 * Draws a collapsible brewing panel and turns mouse input into page navigation, recipe selection,
 * ingredient loading and bottle filling. Collapsed, it shows only a 20 by 20 button; expanded, it
 * shows either a paged list of every recipe, flattened from BrewingData on each frame and click,
 * or the step chain of selectedRecipe. Drawing and click handling repeat the same coordinates, so
 * a layout change in one must be mirrored in the other. The fill strip and progress bar sit below
 * the panel, which is why hit tests reach y + height + 30.
 */
package com.example.brewinghelper.client;

import com.example.brewinghelper.BrewingData;
import com.example.brewinghelper.BrewingHelper;
import com.example.brewinghelper.BrewingRecipe;
import com.example.brewinghelper.InventoryUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1708;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_6379;
import net.minecraft.class_6382;

public class BrewingHelperWidget implements class_4068, class_364, class_6379 {
    private final class_310 client;
    private int x, y;
    private boolean expanded = false;

    private final int width = 145;
    private final int height = 150;

    /**
     * A null value shows the paged list, and any other value shows that recipe's detail view.
     * Collapsing resets it to null, but currentPage is kept.
     */
    private BrewingRecipe selectedRecipe = null;
    private int currentPage = 0;
    /**
     * Six rows of 20 pixels, starting at y + 32, make up the list area, both when drawing and in
     * the row hit test of method_25402.
     */
    private final int ITEMS_PER_PAGE = 6;

    public BrewingHelperWidget(class_310 client, int x, int y) {
        this.client = client;
        this.x = x;
        this.y = y;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The collapsed button covers x to x+20 and y+10 to y+30, the same box that method_25402
        // tests in order to expand.
        if (!expanded) {
            context.method_25294(x, y + 10, x + 20, y + 30, 0xAA000000);
            context.method_51433(client.field_1772, "🧪", x + 5, y + 15, 0xFFFFFF, false);
            return;
        }

        context.method_25294(x, y, x + width, y + height, 0xDD000000);
        context.method_49601(x, y, width, height, 0xFFFFFFFF);

        if (selectedRecipe == null) {
            renderRecipeList(context, mouseX, mouseY);
        } else {
            renderRecipeDetail(context);
        }

        // Quick Action Panel
        int belowY = y + height + 5;
        context.method_25294(x, belowY, x + width, belowY + 14, 0x6600FF00);
        context.method_49601(x, belowY, width, 14, 0xFFFFFFFF);
        context.method_27534(client.field_1772, class_2561.method_43471("brewinghelper.gui.fill_bottles"), x + width / 2, belowY + 3, 0xFFFFFF);

        // Brewing Progress Bar
        if (client.field_1724.field_7512 instanceof class_1708 handler) {
            int brewTime = handler.method_17378();
            if (brewTime > 0) {
                // Progress rises as brewTime falls: brewTime 100 gives 1 - 100/400 = 0.75 and a
                // bar (int)(145 * 0.75) = 108 pixels wide.
                float progress = 1.0f - (brewTime / 400.0f);
                int barY = belowY + 18;
                context.method_25294(x, barY, x + width, barY + 6, 0x44000000);
                int barWidth = (int)(width * progress);
                context.method_25294(x, barY, x + barWidth, barY + 6, 0xFF00FFFF);
                context.method_49601(x, barY, width, 6, 0xFFAAAAAA);
            }
        }
    }

    private void renderRecipeList(class_332 context, int mouseX, int mouseY) {
        int currentY = y + 5;
        context.method_51439(client.field_1772, class_2561.method_43471("brewinghelper.gui.title"), x + 5, currentY, 0xFFFF00, false);
        
        List<BrewingRecipe> flatList = new ArrayList<>();
        // The list is rebuilt each frame, so it follows the current tree, with each recipe
        // directly followed by its descendants.
        flatten(BrewingData.ROOT_RECIPES, flatList, 0);

        // Pages are rounded up: 13 entries give ceil(13 / 6) = 3 pages, and the last page holds
        // one entry.
        int totalPages = (int) Math.ceil((double) flatList.size() / ITEMS_PER_PAGE);
        
        // Pagination Header
        currentY = y + 18;
        context.method_25294(x + 5, currentY - 2, x + width - 5, currentY + 10, 0x44FFFFFF);
        context.method_51439(client.field_1772, class_2561.method_43470("<"), x + 10, currentY, 0xFFFFFF, false);
        context.method_25300(client.field_1772, (currentPage + 1) + "/" + totalPages, x + width / 2, currentY, 0xFFFFFF);
        context.method_51439(client.field_1772, class_2561.method_43470(">"), x + width - 15, currentY, 0xFFFFFF, false);

        int itemHeight = 20;
        int listStartY = y + 32;
        int start = currentPage * ITEMS_PER_PAGE;
        int end = Math.min(start + ITEMS_PER_PAGE, flatList.size());

        for (int i = start; i < end; i++) {
            BrewingRecipe recipe = flatList.get(i);
            int ry = listStartY + (i - start) * itemHeight;
            boolean hasIngredient = InventoryUtil.hasItem(client.field_1724, recipe.getIngredient());
            int color = hasIngredient ? 0x00FF00 : 0xFF0000;

            context.method_51427(new class_1799(recipe.getIngredient()), x + 5, ry);
            context.method_51439(client.field_1772, recipe.getDisplayName(), x + 25, ry + 5, color, false);
        }
    }

    /**
     * Appends each recipe before recursing into its children, so result holds the tree in
     * pre-order.
     */
    private void flatten(List<BrewingRecipe> recipes, List<BrewingRecipe> result, int depth) {
        for (BrewingRecipe r : recipes) {
            result.add(r);
            flatten(r.getChildren(), result, depth + 1);
        }
    }

    private void renderRecipeDetail(class_332 context) {
        int currentY = y + 5;
        context.method_51439(client.field_1772, class_2561.method_43471("brewinghelper.gui.back"), x + 5, currentY, 0xAAAAAA, false);
        
        currentY += 15;
        context.method_51439(client.field_1772, selectedRecipe.getDisplayName(), x + 5, currentY, 0xFFFFFF, false);
        
        currentY += 20;

        List<BrewingRecipe> chain = new ArrayList<>();
        BrewingRecipe curr = selectedRecipe;
        // Walking parent links and inserting at index 0 puts the root first: for the slowness "
        // (Ext)" variant, the chain is awkward, swiftness, slowness and then the variant.
        while (curr != null) {
            chain.add(0, curr);
            curr = curr.getParent();
        }

        for (BrewingRecipe step : chain) {
            boolean has = InventoryUtil.hasItem(client.field_1724, step.getIngredient());
            int color = has ? 0x00FF00 : 0xFF0000;
            
            context.method_51427(new class_1799(step.getIngredient()), x + 5, currentY);
            // Each step shows its ingredient's name from method_7848 rather than the recipe name,
            // colored by whether the player holds it.
            context.method_51433(client.field_1772, step.getIngredient().method_7848().getString(), x + 25, currentY + 5, color, false);
            
            currentY += 20;
        }

        if (!BrewingHelperUtil.hasFuel(client.field_1724)) {
            context.method_51439(client.field_1772, class_2561.method_43471("brewinghelper.gui.fuel_warning"), x + 5, y + height - 25, 0xFF5555, false);
        }
        
        context.method_51439(client.field_1772, class_2561.method_43471("brewinghelper.gui.click_to_load"), x + 5, y + height - 15, 0x55FF55, false);
    }

    private void playPageTurnSound() {
        if (client.field_1724 != null) {
            client.field_1724.method_5783(class_3417.field_17481, 1.0f, 1.0f);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!expanded) {
            if (mouseX >= x && mouseX <= x + 20 && mouseY >= y + 10 && mouseY <= y + 30) {
                expanded = true;
                if (client.field_1724 != null) client.field_1724.method_5783(BrewingHelper.MENU_OPEN_EVENT, 1.0f, 1.0f);
                return true;
            }
            return false;
        }

        // A click outside the panel and the 30 pixels below it collapses the panel, clears the
        // selection and consumes the click.
        if (mouseX < x || mouseX > x + width || mouseY < y || mouseY > y + height + 30) {
            expanded = false;
            selectedRecipe = null;
            return true;
        }

        // In the detail view, the top strip from y+5 to y+20 returns to the list. Every other
        // click inside loads only the selected recipe's own ingredient, not the earlier steps.
        // Because this branch returns first, the fill strip is not reached here.
        if (selectedRecipe != null) {
            if (mouseY >= y + 5 && mouseY <= y + 20) {
                selectedRecipe = null;
                playPageTurnSound();
                return true;
            }
            if (BrewingHelperUtil.autoLoadIngredient(client, selectedRecipe.getIngredient()) && client.field_1724 != null) {
                // SUCCESS_EVENT plays only when autoLoadIngredient found a matching stack and sent
                // a click.
                client.field_1724.method_5783(BrewingHelper.SUCCESS_EVENT, 1.0f, 1.0f);
            }
            return true;
        }

        // Pagination Click
        int navY = y + 18;
        if (mouseY >= navY && mouseY <= navY + 10) {
            List<BrewingRecipe> flatList = new ArrayList<>();
            flatten(BrewingData.ROOT_RECIPES, flatList, 0);
            int totalPages = (int) Math.ceil((double) flatList.size() / ITEMS_PER_PAGE);
            // Each arrow box is 20 pixels wide, around the "<" drawn at x+10 and the ">" at
            // x+width-15. A click on the first or last page is still consumed without changing the
            // page.
            if (mouseX >= x + 5 && mouseX <= x + 25) {
                if (currentPage > 0) {
                    currentPage--;
                    playPageTurnSound();
                }
                return true;
            }
            if (mouseX >= x + width - 25 && mouseX <= x + width - 5) {
                if (currentPage < totalPages - 1) {
                    currentPage++;
                    playPageTurnSound();
                }
                return true;
            }
        }

        List<BrewingRecipe> flatList = new ArrayList<>();
        flatten(BrewingData.ROOT_RECIPES, flatList, 0);
        int itemHeight = 20;
        int listStartY = y + 32;
        // The index is the row offset below the list start plus the page offset: mouseY = y + 75
        // on page 1 gives (75 - 32) / 20 = 2, plus 6, which is entry 8. The range checks reject
        // clicks above the list, past six rows or past the last entry.
        int clickedIdx = (int) ((mouseY - listStartY) / itemHeight) + (currentPage * ITEMS_PER_PAGE);
        if (mouseY >= listStartY && mouseY < listStartY + (ITEMS_PER_PAGE * itemHeight) && clickedIdx >= 0 && clickedIdx < flatList.size()) {
            selectedRecipe = flatList.get(clickedIdx);
            playPageTurnSound();
            return true;
        }

        // Quick Action Click
        int belowY = y + height + 5;
        // This box matches the strip drawn at belowY; fillBottles runs and SUCCESS_EVENT plays
        // whether or not any stack moved.
        if (mouseX >= x && mouseX <= x + width && mouseY >= belowY && mouseY <= belowY + 14) {
            BrewingHelperUtil.fillBottles(client);
            if (client.field_1724 != null) client.field_1724.method_5783(BrewingHelper.SUCCESS_EVENT, 1.0f, 1.0f);
            return true;
        }

        return false;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (expanded && selectedRecipe == null) {
            List<BrewingRecipe> flatList = new ArrayList<>();
            flatten(BrewingData.ROOT_RECIPES, flatList, 0);
            int totalPages = (int) Math.ceil((double) flatList.size() / ITEMS_PER_PAGE);
            int oldPage = currentPage;
            // A positive verticalAmount moves back a page and a negative one moves forward,
            // clamped between 0 and totalPages - 1. The sound plays only when the page changes,
            // and the scroll is consumed whenever the list view is showing.
            if (verticalAmount > 0) currentPage = Math.max(0, currentPage - 1);
            else if (verticalAmount < 0) currentPage = Math.min(totalPages - 1, currentPage + 1);
            if (oldPage != currentPage) playPageTurnSound();
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        // Covers the panel and the 30 pixels below it, taking in the fill strip and the progress
        // bar.
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height + 30;
    }

    @Override
    public void method_25365(boolean focused) {}

    @Override
    public boolean method_25370() { return false; }

    @Override
    public class_6379.class_6380 method_37018() { return class_6379.class_6380.field_33784; }

    @Override
    public void method_37020(class_6382 builder) {}
}
