// Stand-in for Minecraft's ArmorItem: durability, protection and toughness from material and slot, repair from the material.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
    public final IArmorMaterial material;
    public final EquipmentSlotType slot;
    public final int damageReduceAmount;
    public final float toughness;

    public ArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builder) {
        super(builder.defaultMaxDamage(materialIn.func_200896_a(slot)));
        this.material = materialIn;
        this.slot = slot;
        this.damageReduceAmount = materialIn.func_200902_b(slot);
        this.toughness = materialIn.func_200901_e();
    }

    /** The anvil's check whether repair can mend toRepair. */
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return material.func_200898_c().test(repair);
    }
}
