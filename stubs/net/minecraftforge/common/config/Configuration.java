// Stand-in for Forge 1.12's Configuration (older API, for GuiTimerainConfig only): named categories.
package net.minecraftforge.common.config;

import java.util.HashMap;
import java.util.Map;

public class Configuration {
    private final Map<String, ConfigCategory> categories = new HashMap<>();

    public ConfigCategory getCategory(String category) {
        return categories.computeIfAbsent(category, name -> new ConfigCategory());
    }
}
