// Stand-in for Forge 1.12's ConfigCategory (older API, for GuiTimerainConfig only): its child categories.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

public class ConfigCategory {
    public final List<ConfigCategory> children = new ArrayList<>();
}
