package com.cyverix.fpsbooster.client.config;

import com.cyverix.fpsbooster.FPSBooster;
import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;

public class FPSBoosterConfig {

    public static FPSBoosterConfig INSTANCE;

    public boolean masterFpsBoost = true;
    public boolean reduceParticles = true;
    public int entityRenderDistance = 64;
    public int particleLimit = 100;

    public static void load() {
        FPSBoosterConfig loaded = null;
        // The relative path resolves against the process's working directory.
        try (var reader = Files.newBufferedReader(Path.of("config", FPSBooster.MOD_ID + ".json"))) {
            // Gson keeps the field initializers for keys left out.
            loaded = new Gson().fromJson(reader, FPSBoosterConfig.class);
        } catch (Exception e) {
            // A missing or broken file must not stop the game.
        }
        // An empty file makes Gson return null without throwing, so null also falls back to
        // defaults.
        INSTANCE = loaded != null ? loaded : new FPSBoosterConfig();
    }
}
