package com.example.hidehands;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class HideHandsConfig {
    // Use a Gson with pretty printing
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    // Configuration fields (public so that other classes can read and change them)
    public boolean hideMainHandWithItemWhenSprinting = true;
    public boolean hideMainHandEmptyWhenSprinting = true;
    public boolean hideOffHandWithItemWhenSprinting = false;
    public boolean hideOffHandEmptyWhenSprinting = false;

    // Load the configuration from disk. If missing or invalid, default values are used.
    public static HideHandsConfig load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve("hidehands.json");
        HideHandsConfig cfg = new HideHandsConfig();

        if (Files.exists(path)) {
            // A read or parse error also falls back to defaults, which the save below then writes
            // over the file.
            try (Reader r = Files.newBufferedReader(path)) {
                // Gson builds the object through the no-arg constructor, so keys absent from the
                // file keep the field defaults above.
                HideHandsConfig loaded = GSON.fromJson(r, HideHandsConfig.class);
                // Gson returns null for an empty file, and the defaults are kept in that case.
                if (loaded != null) {
                    cfg = loaded;
                }
            } catch (Exception ignored) { }
        }

        // Ensure the config file always exists (writes defaults on first run).
        cfg.save();
        return cfg;
    }

    // Save the configuration to disk.
    public void save() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve("hidehands.json");
        try (Writer w = Files.newBufferedWriter(path)) {
            GSON.toJson(this, w);
        } catch (Exception ignored) { }
    }

    // Returns the proper boolean for the main hand depending on the player’s state.
    public boolean shouldHideMainHand(boolean sprinting, boolean hasItem) {
        // When not sprinting, neither hand is ever hidden, whatever the flags say.
        if (!sprinting) return false;
        return hasItem ? hideMainHandWithItemWhenSprinting : hideMainHandEmptyWhenSprinting;
    }

    // Returns the proper boolean for the off hand depending on the player’s state.
    public boolean shouldHideOffHand(boolean sprinting, boolean hasItem) {
        if (!sprinting) return false;
        return hasItem ? hideOffHandWithItemWhenSprinting : hideOffHandEmptyWhenSprinting;
    }
}
