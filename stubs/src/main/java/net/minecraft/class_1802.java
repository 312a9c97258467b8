package net.minecraft;

/**
 * Stand-in for Minecraft's items: only those the mod names.
 */
public class class_1802 {
    public static final class_1792 field_8790 = new class_1792("nether_wart");
    public static final class_1792 field_8479 = new class_1792("sugar");
    public static final class_1792 field_8601 = new class_1792("glowstone_dust");
    public static final class_1792 field_8597 = new class_1792("glistering_melon_slice");
    public static final class_1792 field_8070 = new class_1792("ghast_tear");
    public static final class_1792 field_8183 = new class_1792("blaze_powder");
    public static final class_1792 field_8071 = new class_1792("golden_carrot");
    public static final class_1792 field_8135 = new class_1792("magma_cream");
    public static final class_1792 field_8323 = new class_1792("pufferfish");
    public static final class_1792 field_8073 = new class_1792("rabbit_foot");
    public static final class_1792 field_8614 = new class_1792("phantom_membrane");
    public static final class_1792 field_8090 = new class_1792("turtle_helmet");
    public static final class_1792 field_8711 = new class_1792("fermented_spider_eye");
    public static final class_1792 field_8680 = new class_1792("spider_eye");
    public static final class_1792 field_8828 = new class_1792("slime_block");
    public static final class_1792 field_20391 = new class_1792("stone");
    public static final class_1792 field_8786 = new class_1792("cobweb");
    public static final class_1792 field_49821 = new class_1792("breeze_rod");
    public static final class_1792 field_8725 = new class_1792("redstone");
    public static final class_1792 field_8574 = new class_1792("potion");
    public static final class_1792 field_8469 = new class_1792("glass_bottle");
}
