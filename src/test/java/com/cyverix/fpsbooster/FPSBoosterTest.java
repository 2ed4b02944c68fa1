/*
 * Runs the mod through Main.play with a config file written per case and compares the printed
 * particle and entity summary.
 */
package com.cyverix.fpsbooster;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

import org.junit.Test;

public class FPSBoosterTest {

    private static String play(String config, String... args) throws Exception {
        var file = Path.of("config", FPSBooster.MOD_ID + ".json");
        Files.createDirectories(file.getParent());
        // Written at the relative path that FPSBoosterConfig.load reads.
        Files.writeString(file, config);
        try {
            Thread.sleep(50);
            return Main.play(args);
        } finally {
            // Deleted even on failure, so a later case doesn't read this case's settings.
            Files.delete(file);
        }
    }

    @Test
    public void settingsCullAndLimit() throws Exception {
        // Limit 3 lets 3 of 5 particles spawn; distance 16 keeps the entity at 15 and culls the
        // one at 17.
        assertEquals("particles spawned: 3 of 5\nentity at 15: rendered\nentity at 17: culled\n",
                play("{\"entityRenderDistance\": 16, \"particleLimit\": 3}", "5", "15", "17"));
        assertEquals("particles spawned: 5 of 5\nentity at 99: rendered\n",
                play("{\"masterFpsBoost\": false, \"particleLimit\": 3}", "5", "99"));
        // A lone brace fails to parse, so load falls back to defaults, whose particleLimit of 100
        // lets 100 of 101 spawn.
        assertEquals("particles spawned: 100 of 101\n", play("{", "101"));
    }
}
