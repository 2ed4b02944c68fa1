/*
 * Loads the config, then registers an end-of-client-tick callback that returns early unless
 * masterFpsBoost is on and both field_1687 and field_1724 are non-null.
 */
package com.cyverix.fpsbooster;

import com.cyverix.fpsbooster.client.config.FPSBoosterConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public final class FPSBooster implements ClientModInitializer {

    public static final String MOD_ID = "fpsboosterultra";

    @Override
    public void onInitializeClient() {
        FPSBoosterConfig.load();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!config().masterFpsBoost) return;

            if (client.field_1687 == null || client.field_1724 == null) return;

            if (config().reduceParticles && client.field_1713 != null) {
            }
        });
    }

    /**
     * Shared accessor for FPSBoosterConfig.INSTANCE, which the tick callback reads on every tick.
     */
    public static FPSBoosterConfig config() {
        return FPSBoosterConfig.INSTANCE;
    }
}
