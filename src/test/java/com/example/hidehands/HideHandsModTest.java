package com.example.hidehands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.class_310;
import org.junit.Test;

public class HideHandsModTest {
    private static final Path FILE = Path.of("config/hidehands.json");

    // Starts the mod with no config file, plays one tick for each argument and returns what it printed.
    private static String start(String... args) throws Exception {
        Files.deleteIfExists(FILE);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            class_310.main(args);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void pressingHTogglesAllFourAndSaves() throws Exception {
        assertEquals("[action bar] Hand hiding: DISABLED\n[action bar] Hand hiding: ENABLED\n", start("h", "x", "h"));
        assertFalse(Files.readString(FILE).contains("false"));
    }

    @Test
    public void configFileKeepsDefaultsForMissingKeysAndReplacesABrokenFile() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "{\"hideMainHandEmptyWhenSprinting\": false}");
        HideHandsConfig cfg = HideHandsConfig.load();
        assertTrue(cfg.hideMainHandWithItemWhenSprinting && !cfg.hideMainHandEmptyWhenSprinting);

        for (String broken : new String[] {"", "{"}) {
            Files.writeString(FILE, broken);
            assertTrue(HideHandsConfig.load().hideMainHandEmptyWhenSprinting);
            assertTrue(Files.readString(FILE).contains("\"hideMainHandEmptyWhenSprinting\": true"));
        }
    }
}
