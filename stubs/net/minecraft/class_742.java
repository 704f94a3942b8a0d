// Stand-in for Minecraft's AbstractClientPlayerEntity.
package net.minecraft;

public abstract class class_742 {
    public boolean sprinting;

    public boolean method_5624() {
        return sprinting;
    }
}
