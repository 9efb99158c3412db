// Stand-in for Minecraft's MobEntity: goals, navigator, equipment and persistence; also the stand-in's pig.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg = new GoalSelector();
    private final PathNavigator navigator = new PathNavigator(this);
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    public boolean persistenceRequired;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        func_184651_r();
    }

    protected void func_184651_r() {
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttribute(SharedMonsterAttributes.field_111265_b);
    }

    @Nullable
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // Only hands back spawnDataIn; the game's version also adds a random follow-range bonus
        // and picks a main hand.
        return spawnDataIn;
    }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getItemStackFromSlot(EquipmentSlotType slot) {
        // An empty slot gives null here, unlike the game, which returns ItemStack.EMPTY.
        return equipment.get(slot);
    }

    public void func_110163_bv() {
        persistenceRequired = true;
    }

    // No leads in the stand-in: a mob can be leashed unless it says otherwise.
    public boolean func_184652_a(PlayerEntity player) {
        return true;
    }

    public PathNavigator func_70661_as() {
        return navigator;
    }
}
