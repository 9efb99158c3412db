/*
 * Plain item with no behaviour of its own, listed in the TIMERAIN group.
 */
package de.milevik.timerain.items;

import de.milevik.timerain.TimerainItems;

import net.minecraft.item.Item;

public class ItemPlushie extends Item{
	public ItemPlushie(String name) {
		super(new Item.Properties().func_200916_a(TimerainItems.TIMERAIN));
		this.setRegistryName("timerain", name);
	}
}
