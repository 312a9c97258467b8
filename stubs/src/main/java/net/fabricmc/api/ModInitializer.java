package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's common entrypoint, called by the loader at start.
 */
public interface ModInitializer {
    void onInitialize();
}
