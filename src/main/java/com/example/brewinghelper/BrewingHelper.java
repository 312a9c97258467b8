/*
 * Builds three id and event pairs under the MOD_ID namespace at class initialization, then, when
 * the mod initializes, passes each pair with class_7923.field_41172 to class_2378.method_10230 and
 * logs completion. The client widget plays MENU_OPEN_EVENT and SUCCESS_EVENT through these static
 * fields.
 */
package com.example.brewinghelper;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BrewingHelper implements ModInitializer {
	public static final String MOD_ID = "brewinghelper";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final class_2960 MENU_OPEN_ID = class_2960.method_60655(MOD_ID, "menu_open");
	public static final class_3414 MENU_OPEN_EVENT = class_3414.method_47908(MENU_OPEN_ID);

	public static final class_2960 SUCCESS_ID = class_2960.method_60655(MOD_ID, "success");
	public static final class_3414 SUCCESS_EVENT = class_3414.method_47908(SUCCESS_ID);

	public static final class_2960 FINISHED_ID = class_2960.method_60655(MOD_ID, "finished");
	public static final class_3414 FINISHED_EVENT = class_3414.method_47908(FINISHED_ID);

	@Override
	public void onInitialize() {
		class_2378.method_10230(class_7923.field_41172, MENU_OPEN_ID, MENU_OPEN_EVENT);
		class_2378.method_10230(class_7923.field_41172, SUCCESS_ID, SUCCESS_EVENT);
		class_2378.method_10230(class_7923.field_41172, FINISHED_ID, FINISHED_EVENT);

		LOGGER.info("Brewing Helper initialized!");
	}
}
