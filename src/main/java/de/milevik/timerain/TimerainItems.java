/*
 * Creates and registers the mod's plushies, food item, shirts, costume armor sets and two swords.
 * The fields stay null until init runs during item registration; init first constructs each item
 * from its name and material, then registers them all. The creative tab icon reads
 * melon_hero_plushie when it is asked for, so it depends on init having run.
 */
package de.milevik.timerain;

import de.milevik.timerain.items.ItemCostumeArmor;
import de.milevik.timerain.items.ItemDoritos;
import de.milevik.timerain.items.ItemHeroSword;
import de.milevik.timerain.items.ItemPlushie;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;

public class TimerainItems {
	/**
	 * The icon stack is built on each call from the field's current value, so the tab shows the
	 * plushie only after init has assigned it.
	 */
	public static final ItemGroup TIMERAIN = new ItemGroup("timerain") {
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_78016_d() {
            return new ItemStack(TimerainItems.melon_hero_plushie);
        }
	};
		
	/**
	 * Assigned in init; reading any of these fields before item registration yields null.
	 */
	public static Item melon_hero_plushie;
	public static Item ender_hero_plushie;
	public static Item evil_plushie;
	public static Item saviour_plushie;
	
	public static Item doritos;
	
	/**
	 * Chest-slot shirts; their materials are the only ones flagged for low-resolution textures.
	 */
	public static Item shirt_44;
	public static Item zunge_shirt;
	
	public static Item melon_hero_helmet;
	public static Item melon_hero_chestplate;
	public static Item melon_hero_leggings;
	public static Item melon_hero_boots;
	public static Item melon_hero_sword;
	
	public static Item ender_hero_helmet;
	public static Item ender_hero_chestplate;
	public static Item ender_hero_leggings;
	public static Item ender_hero_boots;
	public static Item ender_hero_sword;
	
	public static Item evil_helmet;
	public static Item evil_chestplate;
	public static Item evil_leggings;
	public static Item evil_boots;
	
	public static Item saviour_helmet;
	public static Item saviour_chestplate;
	public static Item saviour_leggings;
	public static Item saviour_boots;
	
	public static Item mortum_helmet;
	public static Item mortum_chestplate;
	public static Item mortum_leggings;
	public static Item mortum_boots;
    
    public static void init(final RegistryEvent.Register<Item> event)
    {
        // Plushies are built from a name alone; the first one also serves as the creative tab
        // icon.
        melon_hero_plushie = new ItemPlushie("melon_hero_plushie");
        ender_hero_plushie = new ItemPlushie("ender_hero_plushie");
        evil_plushie = new ItemPlushie("evil_plushie");
        saviour_plushie = new ItemPlushie("saviour_plushie");
        
        doritos = new ItemDoritos("doritos", 5, 0.2F);
        
        // Both shirts use a factor-150 material in the chest slot. With low resolution enabled,
        // their texture names take the lower_resolution path.
        shirt_44 = new ItemCostumeArmor("shirt_44", TimerainArmorMaterial.SHIRT_44, EquipmentSlotType.CHEST);
        zunge_shirt = new ItemCostumeArmor("zunge_shirt", TimerainArmorMaterial.SHIRT_ZUNGE, EquipmentSlotType.CHEST);
        
        // Each costume set pairs one material with the four armor slots. The material's
        // slot-indexed tables give each piece its own durability and reduction.
        melon_hero_helmet = new ItemCostumeArmor("melon_hero_helmet", TimerainArmorMaterial.COSTUME_MELON_HERO, EquipmentSlotType.HEAD);
        melon_hero_chestplate = new ItemCostumeArmor("melon_hero_chestplate", TimerainArmorMaterial.COSTUME_MELON_HERO, EquipmentSlotType.CHEST);
        melon_hero_leggings = new ItemCostumeArmor("melon_hero_leggings", TimerainArmorMaterial.COSTUME_MELON_HERO, EquipmentSlotType.LEGS);
        melon_hero_boots = new ItemCostumeArmor("melon_hero_boots", TimerainArmorMaterial.COSTUME_MELON_HERO, EquipmentSlotType.FEET);
        // Both hero swords share TimerainItemTier.HERO_SWORD; the evil and saviour sets get no
        // sword.
        melon_hero_sword = new ItemHeroSword("melon_hero_sword", TimerainItemTier.HERO_SWORD);
        
        ender_hero_helmet = new ItemCostumeArmor("ender_hero_helmet", TimerainArmorMaterial.COSTUME_ENDER_HERO, EquipmentSlotType.HEAD);
        ender_hero_chestplate = new ItemCostumeArmor("ender_hero_chestplate", TimerainArmorMaterial.COSTUME_ENDER_HERO, EquipmentSlotType.CHEST);
        ender_hero_leggings = new ItemCostumeArmor("ender_hero_leggings", TimerainArmorMaterial.COSTUME_ENDER_HERO, EquipmentSlotType.LEGS);
        ender_hero_boots = new ItemCostumeArmor("ender_hero_boots", TimerainArmorMaterial.COSTUME_ENDER_HERO, EquipmentSlotType.FEET);
        ender_hero_sword = new ItemHeroSword("ender_hero_sword", TimerainItemTier.HERO_SWORD);
        
        // The evil and saviour sets share factor 100 and reductions 1, 2, 3, 1 with the hero
        // costumes and differ only in material name.
        evil_helmet = new ItemCostumeArmor("evil_helmet", TimerainArmorMaterial.COSTUME_EVIL, EquipmentSlotType.HEAD);
        evil_chestplate = new ItemCostumeArmor("evil_chestplate", TimerainArmorMaterial.COSTUME_EVIL, EquipmentSlotType.CHEST);
        evil_leggings = new ItemCostumeArmor("evil_leggings", TimerainArmorMaterial.COSTUME_EVIL, EquipmentSlotType.LEGS);
        evil_boots = new ItemCostumeArmor("evil_boots", TimerainArmorMaterial.COSTUME_EVIL, EquipmentSlotType.FEET);
        
        saviour_helmet = new ItemCostumeArmor("saviour_helmet", TimerainArmorMaterial.COSTUME_SAVIOUR, EquipmentSlotType.HEAD);
        saviour_chestplate = new ItemCostumeArmor("saviour_chestplate", TimerainArmorMaterial.COSTUME_SAVIOUR, EquipmentSlotType.CHEST);
        saviour_leggings = new ItemCostumeArmor("saviour_leggings", TimerainArmorMaterial.COSTUME_SAVIOUR, EquipmentSlotType.LEGS);
        saviour_boots = new ItemCostumeArmor("saviour_boots", TimerainArmorMaterial.COSTUME_SAVIOUR, EquipmentSlotType.FEET);
        
        // Mortum pieces use factor 400 and reductions 3, 6, 8, 3, so the piece at slot index 1
        // gets 15 * 400 = 6000 durability.
        mortum_helmet = new ItemCostumeArmor("mortum_helmet", TimerainArmorMaterial.MORTUM, EquipmentSlotType.HEAD);
        mortum_chestplate = new ItemCostumeArmor("mortum_chestplate", TimerainArmorMaterial.MORTUM, EquipmentSlotType.CHEST);
        mortum_leggings = new ItemCostumeArmor("mortum_leggings", TimerainArmorMaterial.MORTUM, EquipmentSlotType.LEGS);
        mortum_boots = new ItemCostumeArmor("mortum_boots", TimerainArmorMaterial.MORTUM, EquipmentSlotType.FEET);
        
        // ----- REGISTER ITEMS -----
        event.getRegistry().register(melon_hero_plushie);
        // Every item constructed above is registered here in the same grouping. A new item needs
        // both a construction line and a register line, or its field is set but the item never
        // enters the registry.
        event.getRegistry().register(ender_hero_plushie);
        event.getRegistry().register(evil_plushie);
        event.getRegistry().register(saviour_plushie);
        
        event.getRegistry().register(doritos);
        
        event.getRegistry().register(shirt_44);
        event.getRegistry().register(zunge_shirt);
        
        event.getRegistry().register(melon_hero_helmet);
        event.getRegistry().register(melon_hero_chestplate);
        event.getRegistry().register(melon_hero_leggings);
        event.getRegistry().register(melon_hero_boots);
        event.getRegistry().register(melon_hero_sword);
        
        event.getRegistry().register(ender_hero_helmet);
        event.getRegistry().register(ender_hero_chestplate);
        event.getRegistry().register(ender_hero_leggings);
        event.getRegistry().register(ender_hero_boots);
        event.getRegistry().register(ender_hero_sword);
        
        event.getRegistry().register(evil_helmet);
        event.getRegistry().register(evil_chestplate);
        event.getRegistry().register(evil_leggings);
        event.getRegistry().register(evil_boots);
        
        event.getRegistry().register(saviour_helmet);
        event.getRegistry().register(saviour_chestplate);
        event.getRegistry().register(saviour_leggings);
        event.getRegistry().register(saviour_boots);
        
        // Mortum is registered last; the Dr Gadget spawn egg is added after this method returns,
        // from Timerain.RegistryEvents.
        event.getRegistry().register(mortum_helmet);
        event.getRegistry().register(mortum_chestplate);
        event.getRegistry().register(mortum_leggings);
        event.getRegistry().register(mortum_boots);
    }
}
