/*
 * Culls entities beyond entityRenderDistance by injecting at the head of method_3950 of class_898
 * and forcing a false return; nearer entities fall through to the original method. With require =
 * 0, a failed injection is skipped rather than raising an error.
 */
package com.cyverix.fpsbooster.client.mixin;

import com.cyverix.fpsbooster.client.config.FPSBoosterConfig;

import net.minecraft.class_1297;
import net.minecraft.class_4604;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_898.class)
public class EntityRenderDispatcherMixin {

    @Inject(method = "method_3950", at = @At("HEAD"), cancellable = true, require = 0)
    private void fpsbooster$distanceCull(class_1297 entity, class_4604 frustum, double x, double y, double z,
                                         CallbackInfoReturnable<Boolean> cir) {
        var cfg = FPSBoosterConfig.INSTANCE;
        if (!cfg.masterFpsBoost) return;
        double max = cfg.entityRenderDistance;
        double dx = entity.method_23317() - x;
        double dy = entity.method_23318() - y;
        double dz = entity.method_23321() - z;
        // Comparing squared values avoids a square root: with a distance of 64, offsets 50, 0 and
        // 40 give 4100 > 4096, so the entity is culled.
        double distSq = dx * dx + dy * dy + dz * dz;
        if (distSq > max * max) {
            cir.setReturnValue(false);
        }
    }
}
