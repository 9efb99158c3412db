/*
 * Sword of the given tier with a fixed damage bonus of 3 and an attack speed of -2.4, registered
 * as timerain:name.
 */
package de.milevik.timerain.items;

import de.milevik.timerain.TimerainItems;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;

public class ItemHeroSword extends SwordItem{

	public ItemHeroSword(String name, IItemTier tier) {
		super(tier, 3, -2.4F, new Item.Properties().func_200916_a(TimerainItems.TIMERAIN));
		this.setRegistryName("timerain", name);
	}
}
