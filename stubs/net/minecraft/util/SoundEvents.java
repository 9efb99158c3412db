// Stand-in for Minecraft's SoundEvents: the two armour equip sounds the timerain mod uses.
package net.minecraft.util;

public class SoundEvents {
    // item.armor.equip_diamond
    public static final SoundEvent field_187716_o = new SoundEvent();
    // item.armor.equip_leather
    public static final SoundEvent field_187728_s = new SoundEvent();
}
