// Stand-in for Minecraft 1.12's GuiScreen (older API, for GuiTimerainConfig only): nothing is drawn.
package net.minecraft.client.gui;

public class GuiScreen {
}
