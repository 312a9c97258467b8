/*
 * Injects into class_465 so that, when the instance is a class_472, init adds a
 * BrewingHelperWidget and each handled-screen tick reads a timer from the screen's handler. The
 * tick compares that value with the one saved on the previous tick, and a drop from positive to
 * zero sends FINISHED_EVENT to field_1724. Both hooks run at the tail of their targets and share
 * only the per-instance saved timer.
 */
package com.example.brewinghelper.mixin;

import com.example.brewinghelper.BrewingHelper;
import com.example.brewinghelper.client.BrewingHelperWidget;

import net.minecraft.class_1708;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_472;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
public abstract class BrewingStandScreenMixin extends class_437 {
    @Shadow
    protected int field_2776;
    @Shadow
    protected int field_2800;
    @Shadow
    protected int field_2792;
    @Unique
    private BrewingHelperWidget brewingHelper$helperWidget;
    @Unique
    private int brewingHelper$lastBrewTime = 0;

    protected BrewingStandScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    protected void onInit(CallbackInfo ci) {
        // The mixin targets class_465, but the widget and timer check apply only to class_472
        // instances.
        if ((Object) this instanceof class_472) {
            // The widget's x is the sum of two shadowed fields, e.g. 100 + 176 = 276, with
            // field_2800 as its y.
            brewingHelper$helperWidget = new BrewingHelperWidget(this.field_22787, this.field_2776 + this.field_2792, this.field_2800);
            this.method_37063(brewingHelper$helperWidget);
        }
    }

    @Inject(method = "handledScreenTick", at = @At("TAIL"))
    protected void onHandledScreenTick(CallbackInfo ci) {
        if ((Object) this instanceof class_472) {
            class_472 screen = (class_472) (Object) this;
            class_1708 handler = screen.method_17577();
            int brewTime = handler.method_17378();

            // Check if brewing just finished (was brewing, now finished)
            if (brewingHelper$lastBrewTime > 0 && brewTime == 0) {
                // Play sound
                if (this.field_22787.field_1724 != null) {
                    this.field_22787.field_1724.method_5783(BrewingHelper.FINISHED_EVENT, 1.0f, 1.0f);
                }
            }
            // Saved every tick so only the transition fires; a timer that stays at 0 across ticks
            // fires nothing.
            brewingHelper$lastBrewTime = brewTime;
        }
    }
}
