// Stand-in for Minecraft's SoundEvent: silent.
package net.minecraft.util;

public class SoundEvent {
}
