// Stand-in for Minecraft's ParticleManager.
package net.minecraft;

public class class_702 {
}
