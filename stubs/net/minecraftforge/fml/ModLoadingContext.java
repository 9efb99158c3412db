// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    // Forge would also load the spec from config/<modid>-client.toml; the timerain mod loads that file itself.
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
    }
}
