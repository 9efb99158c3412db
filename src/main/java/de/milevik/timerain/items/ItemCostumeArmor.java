/*
 * Armor piece built from a given material and slot, listed in the TIMERAIN group and registered as
 * timerain:name.
 */
package de.milevik.timerain.items;

import de.milevik.timerain.TimerainItems;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;

public class ItemCostumeArmor extends ArmorItem{
	
	public ItemCostumeArmor(String name, IArmorMaterial materialIn, EquipmentSlotType slot) {
		super(materialIn, slot, new Item.Properties().func_200916_a(TimerainItems.TIMERAIN));
		this.setRegistryName("timerain", name);
	}
}
