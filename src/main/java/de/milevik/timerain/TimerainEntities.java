/*
 * Declares the Dr Gadget entity type and its spawn egg, registers them, and registers the client
 * renderer. DR_GADGET is built when the class loads, so the spawn egg can refer to it during item
 * registration whether or not entity registration has run yet.
 */
package de.milevik.timerain;

import de.milevik.timerain.entity.DrGadgetEntity;
import de.milevik.timerain.render.DrGadgetRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class TimerainEntities {
	
// ------ ENTITIES --------------------
	
	public static EntityType<?> DR_GADGET = EntityType.Builder.<DrGadgetEntity>func_220322_a(DrGadgetEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.8F).func_206830_a("timerain:dr_gadget").setRegistryName(Timerain.MODID, "dr_gadget");
	
// ------ ENTITY SPAWN EGGS --------------------
	
	public static Item dr_gadget_spawn_egg;

// ------ METHODS --------------------
	
	public static void init(final RegistryEvent.Register<EntityType<?>> event)
    {
		// ----- REGISTER ENTITIES -----
        event.getRegistry().register(DR_GADGET);
    }
	
	public static void registerEntitySpawnEggs(final RegistryEvent.Register<Item> event) {
		// The egg is stored in dr_gadget_spawn_egg as it is registered; its colors are 0x282929
		// and 0.
		event.getRegistry().registerAll(dr_gadget_spawn_egg = registerEntitySpawnEgg(TimerainEntities.DR_GADGET, "dr_gadget_spawn_egg", 0x282929, 0));
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void registerEntityRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(TimerainEntities.DR_GADGET, new DrGadgetRenderer.RenderFactory());
		Timerain.logger.info("Entity Renderers registered.");
	}
	
	/**
	 * Builds the egg in the TIMERAIN creative group and names it under the mod id, for example
	 * "timerain:dr_gadget_spawn_egg". The caller registers it.
	 */
	public static Item registerEntitySpawnEgg(EntityType<?> type, String name, int primaryColor, int secondaryColor) {
		SpawnEggItem item = new SpawnEggItem(type, primaryColor, secondaryColor, new Item.Properties().func_200916_a(TimerainItems.TIMERAIN));
		item.setRegistryName(Timerain.MODID, name);
		return item;
	}
	
}
