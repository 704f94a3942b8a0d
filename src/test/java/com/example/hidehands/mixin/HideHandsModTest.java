/*
 * Runs the stub client's main in this process and checks what the mod prints and saves. start
 * deletes the config file, captures standard output and plays one tick per argument. hidden calls
 * the mixin method directly and reports whether it cancelled the callback. The tests share the
 * config file and the mod's config object, so each test calls start before it relies on default
 * settings.
 */
package com.example.hidehands.mixin;

import static org.junit.Assert.*;

import com.example.hidehands.*;
import java.io.*;
import java.nio.file.*;
import net.minecraft.*;
import org.junit.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class HideHandsModTest {
    /**
     * A relative path, so the file lives under the working directory's config folder.
     */
    private static final Path FILE = Path.of("config/hidehands.json");

    // Starts the mod with default settings.
    private static String start(String... args) throws Exception {
        // With no file present the mod begins from defaults, whatever an earlier test saved.
        Files.deleteIfExists(FILE);
        var printed = new ByteArrayOutputStream();
        // System.out is never restored, so later prints in the same run also go into an old
        // buffer.
        System.setOut(new PrintStream(printed));
        class_310.main(args);
        return printed.toString();
    }

    // Does Mixin's part.
    private static boolean hidden(boolean sprinting, class_1268 hand, int count) {
        var player = new class_746();
        player.sprinting = sprinting;
        // Passing true makes the callback cancellable; Mixin's cancel throws on a callback that is
        // not cancellable.
        var ci = new CallbackInfo("method_3228", true);
        // A count of 0 gives an empty stack, so hasItem is false; the mixin ignores the matrix,
        // consumer and light arguments, so null and 0 are enough.
        new HeldItemRendererMixin().hideHand(player, 0, 0, hand, 0, new class_1799(count), 0, null, null, 0, ci);
        return ci.isCancelled();
    }

    @Test
    public void pressingHTogglesAllFourAndSaves() throws Exception {
        // Each "h" argument is one tick with one press: the first press prints DISABLED and the
        // second prints ENABLED.
        assertEquals("[action bar] Hand hiding: DISABLED\n[action bar] Hand hiding: ENABLED\n", start("h", "h"));
        assertFalse(Files.readString(FILE).contains("false"));
    }

    @Test
    public void configFileKeepsDefaultsForMissingKeysAndReplacesABrokenFile() throws Exception {
        start();
        // The file holds one key only, and the test expects load to fill in the rest from
        // defaults.
        Files.writeString(FILE, "{\"hideMainHandEmptyWhenSprinting\": false}");
        var cfg = HideHandsConfig.load();
        assertTrue(cfg.hideMainHandWithItemWhenSprinting && !cfg.hideMainHandEmptyWhenSprinting);
        // Both strings fail to parse; the test expects defaults back and a rewritten file that
        // contains true.
        for (var broken : new String[] {"", "{"}) {
            Files.writeString(FILE, broken);
            assertTrue(HideHandsConfig.load().hideMainHandEmptyWhenSprinting);
            assertTrue(Files.readString(FILE).contains("true"));
        }
    }

    @Test
    public void sprintingHidesTheHandsTheConfigSays() throws Exception {
        start();
        assertTrue(hidden(true, class_1268.field_5808, 1) && hidden(true, class_1268.field_5808, 0));
        // This edits the shared object that getConfig returns, so the next hidden call sees it at
        // once.
        HideHandsMod.getConfig().hideMainHandEmptyWhenSprinting = false;
        assertFalse(hidden(true, class_1268.field_5808, 0) || hidden(true, class_1268.field_5810, 1)
                || hidden(false, class_1268.field_5808, 1));
    }
}
