// Stand-in for Minecraft's MinecraftClient: starts the client mods as Fabric Loader does, then plays one tick for each argument.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_310 {
    public class_746 field_1724 = new class_746();

    public static void main(String[] args) throws Exception {
        InputStreamReader modJson = new InputStreamReader(class_310.class.getResourceAsStream("/fabric.mod.json"), "UTF-8");
        for (JsonElement entrypoint : JsonParser.parseReader(modJson).getAsJsonObject()
                .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance())
                    .onInitializeClient();
        }

        class_310 client = new class_310();
        for (String arg : args) {
            // Keys are pressed by code: letters by their upper-case character, so H is 72.
            for (class_304 key : KeyBindingHelper.KEY_BINDINGS) {
                if (arg.toUpperCase().indexOf(key.code) >= 0) key.timesPressed++;
            }
            for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) {
                listener.onEndTick(client);
            }
        }
    }
}
