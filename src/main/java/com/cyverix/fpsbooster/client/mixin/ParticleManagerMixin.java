/*
 * Caps particle creation through method_3056 of class_702 at particleLimit per 50 ms slot,
 * cancelling with a null return once the slot's count exceeds the limit. The counter and slot are
 * static, so all instances share one budget.
 */
package com.cyverix.fpsbooster.client.mixin;

import com.cyverix.fpsbooster.client.config.FPSBoosterConfig;

import net.minecraft.class_2394;
import net.minecraft.class_702;
import net.minecraft.class_703;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_702.class)
public class ParticleManagerMixin {

    private static int fpsbooster$spawnedThisTick = 0;
    private static long fpsbooster$lastTick = 0L;

    @Inject(method = "method_3056(Lnet/minecraft/class_2394;DDDDDD)Lnet/minecraft/class_703;", at = @At("HEAD"), cancellable = true, require = 0)
    private void fpsbooster$limitParticles(class_2394 parameters, double x, double y, double z,
                                           double velocityX, double velocityY, double velocityZ,
                                           CallbackInfoReturnable<class_703> cir) {
        var cfg = FPSBoosterConfig.INSTANCE;
        if (!cfg.masterFpsBoost || !cfg.reduceParticles) return;

        // Splits wall-clock time into 50 ms slots: 1049 ms gives slot 20 and 1050 ms gives slot
        // 21, which resets the count.
        long now = System.currentTimeMillis() / 50L;
        if (now != fpsbooster$lastTick) {
            fpsbooster$lastTick = now;
            fpsbooster$spawnedThisTick = 0;
        }
        fpsbooster$spawnedThisTick++;
        // With particleLimit 100, the 101st call in a slot and every later one are cancelled; a
        // limit of 0 cancels all of them.
        if (fpsbooster$spawnedThisTick > cfg.particleLimit) {
            cir.setReturnValue(null);
        }
    }
}
