// Stand-in for Minecraft's DamageSource.
package net.minecraft.util;

public class DamageSource {
    public static final DamageSource field_76376_m = new DamageSource("magic");

    public final String damageType;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }
}
