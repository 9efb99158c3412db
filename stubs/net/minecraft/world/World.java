// Stand-in for Minecraft's World: a server-side list of entities and players, ticked in order.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class World implements IWorld {
    public boolean field_72995_K;
    public final List<Entity> entities = new ArrayList<>();

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity != except && entity.func_174813_aQ().intersects(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    public List<PlayerEntity> func_217369_A() {
        List<PlayerEntity> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof PlayerEntity) {
                players.add((PlayerEntity) entity);
            }
        }
        return players;
    }

    /** Ticks every entity, then drops the dead mobs. */
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            entity.tick();
        }
        // Drops dead mobs at once; Minecraft removes entities only when flagged removed, after a
        // mob's death animation.
        entities.removeIf(entity -> entity instanceof MobEntity && !entity.func_70089_S());
    }
}
