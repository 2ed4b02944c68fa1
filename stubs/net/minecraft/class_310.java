// Stand-in for Minecraft's client (MinecraftClient), in a loaded world.
package net.minecraft;

public class class_310 {
    public class_638 field_1687 = new class_638();
    public class_746 field_1724 = new class_746();
    public class_702 field_1713 = new class_702();
}
