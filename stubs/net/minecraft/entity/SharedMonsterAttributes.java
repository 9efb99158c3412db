// Stand-in for Minecraft's SharedMonsterAttributes: the three attributes the timerain mod sets.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    // generic.maxHealth
    public static final IAttribute field_111267_a = new IAttribute(20.0D);
    // generic.followRange
    public static final IAttribute field_111265_b = new IAttribute(32.0D);
    // generic.movementSpeed
    public static final IAttribute field_111263_d = new IAttribute(0.7D);
}
