// Stand-in for Minecraft's Item: group, food and durability from its properties.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    public final ItemGroup group;
    public final Food food;
    public final int maxDamage;

    public Item(Item.Properties properties) {
        group = properties.group;
        food = properties.food;
        maxDamage = properties.maxDamage;
    }

    public static class Properties {
        private ItemGroup group;
        private Food food;
        private int maxDamage;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Properties func_221540_a(Food food) {
            this.food = food;
            return this;
        }

        /**
         * Always overwrites; Minecraft's keeps an already set nonzero value and caps stacks at
         * one.
         */
        public Properties defaultMaxDamage(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
