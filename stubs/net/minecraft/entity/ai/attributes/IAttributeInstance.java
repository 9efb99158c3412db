// Stand-in for Minecraft's IAttributeInstance: a base value, without modifiers.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
    private double baseValue;

    public IAttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public void func_111128_a(double baseValue) {
        this.baseValue = baseValue;
    }

    public double getValue() {
        return baseValue;
    }
}
