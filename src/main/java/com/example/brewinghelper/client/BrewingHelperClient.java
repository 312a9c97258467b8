/*
 * Client initializer whose hook runs no client-side setup.
 */
package com.example.brewinghelper.client;

import net.fabricmc.api.ClientModInitializer;

public class BrewingHelperClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
