// Stand-in for Forge 1.12's ConfigElement (older API, for GuiTimerainConfig only): a category shown on a config screen.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

public class ConfigElement {
    private final ConfigCategory category;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
    }

    public List<ConfigElement> getChildElements() {
        List<ConfigElement> elements = new ArrayList<>();
        for (ConfigCategory child : category.children) {
            elements.add(new ConfigElement(child));
        }
        return elements;
    }
}
