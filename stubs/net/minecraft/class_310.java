// Stand-in for Minecraft's MinecraftClient: starts the mods, then plays a tick per argument.
package net.minecraft;

import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_310 {
    public class_746 field_1724 = new class_746();

    public static void main(String[] args) throws Exception {
        // Builds each class listed under the client entrypoints in fabric.mod.json on the
        // classpath through its no-argument constructor and initializes it, before any tick.
        for (var entrypoint : JsonParser.parseString(new String(class_310.class.getResourceAsStream("/fabric.mod.json").readAllBytes()))
                .getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        // All ticks share one client, so the same field_1724 player gets every message.
        class_310 client = new class_310();
        for (String arg : args) {
            for (class_304 key : KeyBindingHelper.KEY_BINDINGS) {
                // A key gets a press when the uppercased argument holds its code as a character,
                // so "h" presses a binding whose code is H; each key gets at most one press per
                // argument.
                if (arg.toUpperCase().indexOf(key.code) >= 0) key.timesPressed++;
            }
            // Listeners run once per argument and only after that argument's presses are counted,
            // so an empty argument list plays no tick.
            ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
        }
    }
}
