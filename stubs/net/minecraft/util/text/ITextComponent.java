// Stand-in for Minecraft's ITextComponent: plain text.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();

    default String func_150254_d() {
        return getString();
    }
}
