// Stand-in for Minecraft's PathNavigator: moves the mob straight toward its target, without paths.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;

public class PathNavigator {
    private final MobEntity entity;
    public boolean canSwim;

    public PathNavigator(MobEntity entity) {
        this.entity = entity;
    }

    /** One tick's step of speed x movement speed, stopping at the target. */
    public boolean func_75497_a(Entity target, double speed) {
        double step = speed * entity.func_110148_a(SharedMonsterAttributes.field_111263_d).getValue();
        double distance = entity.func_70032_d(target);
        double part = distance <= step ? 1.0D : step / distance;
        entity.setPosition(entity.posX + (target.posX - entity.posX) * part, entity.posY + (target.posY - entity.posY) * part, entity.posZ + (target.posZ - entity.posZ) * part);
        return true;
    }
}
