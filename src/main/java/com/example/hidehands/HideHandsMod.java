/*
 * Client-side entry point that loads the hand-hiding config once, registers a key binding, and at
 * the end of every client tick checks that binding to flip all four sprint-hiding flags together.
 * The flags live in one static config instance that getConfig hands to other code; it is null
 * until onInitializeClient has run. Each toggle is written to disk at once and reported in the
 * action bar.
 */
package com.example.hidehands;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class HideHandsMod implements ClientModInitializer {
    private static HideHandsConfig CONFIG;
    private static class_304 toggleAllKey;

    @Override
    public void onInitializeClient() {
        // Load the config (or create a default one if needed)
        CONFIG = HideHandsConfig.load();

        // Register the key binding (H key) to toggle all hand hiding settings
        toggleAllKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.hidehands.toggle_all",
                class_3675.class_307.field_1668,
                72,
                "category.hidehands"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each pass where method_1436 returns true applies one toggle, so several returns in
            // one tick toggle repeatedly.
            while (toggleAllKey.method_1436()) {
                boolean anyTrue = CONFIG.hideMainHandWithItemWhenSprinting ||
                        CONFIG.hideMainHandEmptyWhenSprinting ||
                        CONFIG.hideOffHandWithItemWhenSprinting ||
                        CONFIG.hideOffHandEmptyWhenSprinting;
                // If any flag is on, all four go off; only when all are off do they all turn on,
                // so a mix of true and false becomes all false.
                boolean newValue = !anyTrue;
                CONFIG.hideMainHandWithItemWhenSprinting = newValue;
                CONFIG.hideMainHandEmptyWhenSprinting = newValue;
                CONFIG.hideOffHandWithItemWhenSprinting = newValue;
                CONFIG.hideOffHandEmptyWhenSprinting = newValue;
                CONFIG.save();

                // Send message to the action bar
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470("Hand hiding: " + (newValue ? "ENABLED" : "DISABLED")), true);
                }
            }
        });
    }

    // Provide access to the current configuration.
    public static HideHandsConfig getConfig() {
        return CONFIG;
    }
}
