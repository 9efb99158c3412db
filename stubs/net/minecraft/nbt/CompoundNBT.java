// Stand-in for Minecraft's CompoundNBT: named ints.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT {
    public final Map<String, Integer> ints = new LinkedHashMap<>();

    public void func_74768_a(String key, int value) {
        ints.put(key, value);
    }

    public int func_74762_e(String key) {
        return ints.getOrDefault(key, 0);
    }
}
