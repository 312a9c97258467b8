package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's client entrypoint, called by the loader after every common one.
 */
public interface ClientModInitializer {
    void onInitializeClient();
}
