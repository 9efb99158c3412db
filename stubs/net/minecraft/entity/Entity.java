// Stand-in for Minecraft's Entity: only what the timerain mod calls, plus a position and a tick.
package net.minecraft.entity;

import net.minecraft.client.resources.I18n;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class Entity {
    private final EntityType<?> type;
    public World field_70170_p;
    public double posX, posY, posZ;
    public boolean customNameVisible;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
    }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    /**
     * Does nothing in this stub, whereas the game's tick runs the entity's per-tick base update.
     */
    public void tick() {
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    /**
     * Built from the position and type size on every call, whereas the game keeps a stored box.
     */
    public AxisAlignedBB func_174813_aQ() {
        double half = type.width / 2;
        return new AxisAlignedBB(posX - half, posY, posZ - half, posX + half, posY + type.height, posZ + half);
    }

    public float func_70032_d(Entity other) {
        double x = posX - other.posX, y = posY - other.posY, z = posZ - other.posZ;
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    public BlockPos func_180425_c() {
        return new BlockPos(posX, posY, posZ);
    }

    public ITextComponent func_200200_C_() {
        return new StringTextComponent(I18n.func_135052_a("entity." + type.getRegistryName().toString().replace(':', '.')));
    }

    public ITextComponent func_145748_c_() {
        return func_200200_C_();
    }

    public void func_174805_g(boolean visible) {
        customNameVisible = visible;
    }

    public abstract boolean func_70097_a(DamageSource source, float amount);

    public abstract boolean func_70089_S();

    public void func_213281_b(CompoundNBT compound) {
    }

    public void func_70037_a(CompoundNBT compound) {
    }
}
