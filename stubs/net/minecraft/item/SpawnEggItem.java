// Stand-in for Minecraft's SpawnEggItem: using it spawns its entity type.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.world.World;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    /**
     * Ignores both colours, which Minecraft uses to tint eggs.
     */
    public SpawnEggItem(EntityType<?> typeIn, int primaryColorIn, int secondaryColorIn, Item.Properties builder) {
        super(builder);
        this.type = typeIn;
    }

    public Entity use(World world, double x, double y, double z) {
        return type.spawn(world, x, y, z, SpawnReason.SPAWN_EGG);
    }
}
