// Stand-in for Minecraft's Ingredient: holds no items, so it matches none.
package net.minecraft.item.crafting;

import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient();

    public boolean test(ItemStack stack) {
        return false;
    }
}
