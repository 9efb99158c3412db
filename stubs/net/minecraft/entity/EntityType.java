// Stand-in for Minecraft's EntityType: factory, classification and size; also the stand-in's player and pig types.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    /**
     * PLAYER's factory is null, so create would throw here; the game's factory for it returns
     * null.
     */
    public static final EntityType<?> PLAYER = Builder.<PlayerEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.6F, 1.8F).func_206830_a("player").setRegistryName("minecraft", "player");
    public static final EntityType<?> PIG = Builder.<MobEntity>func_220322_a(MobEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 0.9F).func_206830_a("pig").setRegistryName("minecraft", "pig");

    private final IFactory<T> factory;
    public final EntityClassification classification;
    public final float width, height;

    private EntityType(IFactory<T> factory, EntityClassification classification, float width, float height) {
        this.factory = factory;
        this.classification = classification;
        this.width = width;
        this.height = height;
    }

    public T create(World world) {
        return factory.create(this, world);
    }

    /** Creates the entity at the position, runs a mob's initial spawn, and adds it to the world. */
    public T spawn(World world, double x, double y, double z, SpawnReason reason) {
        T entity = create(world);
        entity.setPosition(x, y, z);
        if (entity instanceof MobEntity) {
            ((MobEntity) entity).func_213386_a(world, new DifficultyInstance(), reason, null, null);
        }
        world.entities.add(entity);
        return entity;
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private float width, height;

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory, classification);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The id is ignored, unlike the game's build, which uses it to look up a data fixer type.
         */
        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, classification, width, height);
        }
    }
}
