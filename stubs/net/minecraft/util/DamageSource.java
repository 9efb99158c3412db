// Stand-in for Minecraft's DamageSource.
package net.minecraft.util;

public class DamageSource {
    // magic
    public static final DamageSource field_76376_m = new DamageSource();
}
