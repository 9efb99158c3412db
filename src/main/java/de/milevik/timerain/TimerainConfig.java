/*
 * Holds the client-side config spec, which has a single boolean, useLowResTextures, built once in
 * a static block, and loads a spec's values from a TOML file through NightConfig.
 */
package de.milevik.timerain;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.File;

import net.minecraftforge.common.ForgeConfigSpec;

public class TimerainConfig {
	
	private final static ForgeConfigSpec.Builder client_builder = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec client_config;
    
    public static ForgeConfigSpec.BooleanValue useLowResTextures;
    
    static {
        init(null, client_builder);
        client_config = client_builder.build();
    }
    
    /**
     * Adds the useLowResTextures entry (key "timerain.useLowResTextures", default false) to the
     * client builder. This must happen before build(), which the static block ensures.
     */
    public static void init(ForgeConfigSpec.Builder server, ForgeConfigSpec.Builder client) {
    	
    	client.comment("Timerain Config");
    	
        useLowResTextures = client.comment("Use low resolution textures for T-Shirts. Enabling it may increase Performance and prevent crashes.")
                .define("timerain.useLowResTextures", false);
    }
    
    public static void loadConfig(ForgeConfigSpec config, String path) {
    	Timerain.logger.info("Loading config:" + path);
    	final CommentedFileConfig file = CommentedFileConfig.builder(new File(path))
                .sync()
                .autosave()
                .writingMode(WritingMode.REPLACE)
                .build();
    	Timerain.logger.info("Built config:" + path);
        file.load();
        Timerain.logger.info("Loaded config:" + path);
        // Attaching the file makes the spec's values read from it. Autosave writes changes back,
        // and REPLACE mode overwrites the file rather than appending to it.
        config.setConfig(file);
    }
}
