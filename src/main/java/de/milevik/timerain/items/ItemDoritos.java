/*
 * Food item whose hunger amount and saturation come from the constructor, listed in the TIMERAIN
 * group and registered as timerain:name.
 */
package de.milevik.timerain.items;

import de.milevik.timerain.TimerainItems;

import net.minecraft.item.Food;
import net.minecraft.item.Item;

public class ItemDoritos extends Item{
	
	public ItemDoritos(String name, int amount, float saturation) {
		super(new Item.Properties().func_200916_a(TimerainItems.TIMERAIN).func_221540_a(new Food.Builder().func_221456_a(amount).func_221454_a(saturation).func_221453_d()));
		this.setRegistryName("timerain", name);
	}
}
