// Stand-in for Minecraft's LivingEntity: attributes, health and damage.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    private float health;

    protected LivingEntity(EntityType<?> type, World world) {
        super(type, world);
        func_110147_ax();
        health = (float) func_110148_a(SharedMonsterAttributes.field_111267_a).getValue();
    }

    protected void func_110147_ax() {
        registerAttribute(SharedMonsterAttributes.field_111267_a);
        registerAttribute(SharedMonsterAttributes.field_111263_d);
    }

    protected void registerAttribute(IAttribute attribute) {
        attributes.put(attribute, new IAttributeInstance(attribute.defaultValue));
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributes.get(attribute);
    }

    public float getHealth() {
        return health;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Takes the full amount with no armour or invulnerability checks and always returns true,
        // unlike the game.
        health = Math.max(0.0F, health - amount);
        return true;
    }

    @Override
    public boolean func_70089_S() {
        return health > 0.0F;
    }

    @Override
    public void tick() {
        func_70636_d();
    }

    public void func_70636_d() {
    }
}
