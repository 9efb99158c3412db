/*
 * Opens a Forge config screen for the general category of the shared Timerain config. Its title
 * comes from a translation key, and no entry requires a world or game restart.
 */
package de.milevik.timerain.gui;

import de.milevik.timerain.Timerain;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.config.GuiConfig;

public class GuiTimerainConfig extends GuiConfig {

    public GuiTimerainConfig(GuiScreen parentScreen)
    {
        super(parentScreen, new ConfigElement(Timerain.config.getCategory("general")).getChildElements(), "timerain", false, false, I18n.func_135052_a("timerain.configgui.title"));
    }
}
