/*
 * Bootstraps the mod: the constructor records the instance, registers the client config spec and
 * loads it from timerain-client.toml in the config directory. The nested RegistryEvents class
 * reacts to mod-bus events. Item registration runs TimerainItems.init and then adds the Dr Gadget
 * spawn egg, entity registration runs TimerainEntities.init, and client setup registers the entity
 * renderers.
 */
package de.milevik.timerain;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Timerain.MODID)
public class Timerain {
    public static Timerain instance;
    // The older config API's file, read by GuiTimerainConfig.
    public static Configuration config;
    public static final String MODID = "timerain";
    
    // Directly reference a log4j logger.
    public static final Logger logger = LogManager.getLogger(MODID);

    public Timerain() {
        instance = this;
    	
    	// Reading TimerainConfig.client_config runs TimerainConfig's static block, which defines
    	// useLowResTextures before the spec is built.
    	ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, TimerainConfig.client_config);
    	
    	// Binds the spec to the file right away, so useLowResTextures can be read from this point
    	// on.
    	TimerainConfig.loadConfig(TimerainConfig.client_config, FMLPaths.CONFIGDIR.get().resolve("timerain-client.toml").toString());
    }
    
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {
    	
        @SubscribeEvent
        public static void registerItems(final RegistryEvent.Register<Item> event) {
            TimerainItems.init(event);
            TimerainEntities.registerEntitySpawnEggs(event);
            logger.info("Items registered.");
        }
        
        @SubscribeEvent
        public static void registerEntities(final RegistryEvent.Register<EntityType<?>> event) {
        	TimerainEntities.init(event);
            logger.info("Entities registered.");
        }
        
        @SubscribeEvent
        public static void clientRegistries(final FMLClientSetupEvent event) {
            TimerainEntities.registerEntityRenderers();
        }
        
    }
}
