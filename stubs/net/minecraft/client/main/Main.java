// Stand-in for Minecraft with Fabric: starts the mod, runs a client tick, then calls the mixins.
package net.minecraft.client.main;

import com.cyverix.fpsbooster.FPSBooster;
import com.cyverix.fpsbooster.client.mixin.EntityRenderDispatcherMixin;
import com.cyverix.fpsbooster.client.mixin.ParticleManagerMixin;

import java.util.Arrays;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Main {

    public static void main(String[] args) throws Exception {
        // Unlike Minecraft's Main.main, which launches the game client, this only prints the text
        // play returns.
        System.out.print(play(args));
    }

    public static String play(String... args) throws Exception {
        new FPSBooster().onInitializeClient();
        // Listeners each get a new client here; the game passes its one running client.
        for (var listener : ClientTickEvents.END_CLIENT_TICK.listeners) listener.onEndTick(new class_310());
        int particles = Integer.parseInt(args[0]), spawned = 0;
        for (int i = 0; i < particles; i++) {
            if (!cancels(new ParticleManagerMixin(), null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0)) spawned++;
        }
        var out = new StringBuilder("particles spawned: " + spawned + " of " + particles + "\n");
        for (int i = 1; i < args.length; i++) {
            var entity = new class_1297(Double.parseDouble(args[i]), 0.0, 0.0);
            boolean culled = cancels(new EntityRenderDispatcherMixin(), entity, null, 0.0, 0.0, 0.0);
            out.append("entity at " + args[i] + (culled ? ": culled\n" : ": rendered\n"));
        }
        return out.toString();
    }

    // Calls a mixin's one handler, a new cancellable callback last.
    private static boolean cancels(Object mixin, Object... args) throws Exception {
        var handler = mixin.getClass().getDeclaredMethods()[0];
        handler.setAccessible(true);
        var cir = new CallbackInfoReturnable<>(handler.getName(), true);
        var all = Arrays.copyOf(args, args.length + 1);
        all[args.length] = cir;
        handler.invoke(mixin, all);
        return cir.isCancelled();
    }
}
