/*
 * Defines the armor materials used by the shirt and costume items. Each constant carries a name, a
 * factor multiplied into per-slot base values, four per-slot reduction values, enchantability, an
 * equip sound, toughness, a low-resolution flag and a repair ingredient supplier. The
 * IArmorMaterial methods read these fields back, and the texture-name method checks TimerainConfig
 * each time it is called.
 */
package de.milevik.timerain;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public enum TimerainArmorMaterial implements IArmorMaterial {
    /**
     * The two shirt constants pass true for hasLowResTexture; every other constant uses the
     * seven-argument constructor, which passes false.
     */
    SHIRT_44("shirt_44", 150, new int[]{3, 6, 8, 3}, 15, SoundEvents.field_187728_s, 0.0F, true, () -> {
        return Ingredient.field_193370_a;
    }),
    SHIRT_ZUNGE("zunge_shirt", 150, new int[]{3, 6, 8, 3}, 15, SoundEvents.field_187728_s, 0.0F, true, () -> {
        return Ingredient.field_193370_a;
    }),
    COSTUME_MELON_HERO("melon_hero", 100, new int[]{1, 2, 3, 1}, 15, SoundEvents.field_187728_s, 0.0F, () -> {
        return Ingredient.field_193370_a;
    }),
    COSTUME_ENDER_HERO("ender_hero", 100, new int[]{1, 2, 3, 1}, 15, SoundEvents.field_187728_s, 0.0F, () -> {
        return Ingredient.field_193370_a;
    }),
    COSTUME_SAVIOUR("saviour", 100, new int[]{1, 2, 3, 1}, 15, SoundEvents.field_187728_s, 0.0F, () -> {
        return Ingredient.field_193370_a;
    }),
    COSTUME_EVIL("evil", 100, new int[]{1, 2, 3, 1}, 15, SoundEvents.field_187728_s, 0.0F, () -> {
        return Ingredient.field_193370_a;
    }),    
    MORTUM("mortum", 400, new int[]{3, 6, 8, 3}, 15, SoundEvents.field_187716_o, 0.0F, () -> {
        return Ingredient.field_193370_a;
    });
    
    /**
     * Per-slot base values that are multiplied by maxDamageFactor. They are indexed by the slot's
     * index, so that index must lie in 0 to 3.
     */
    private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};
    private final String name;
    private final int maxDamageFactor;
    private final int[] damageReductionAmountArray;
    private final int enchantability;
    private final SoundEvent soundEvent;
    private final float toughness;
    private final boolean hasLowResTexture;
    private final LazyValue<Ingredient> repairMaterial;

    private TimerainArmorMaterial(String nameIn, int maxDamageFactorIn, int[] damageReductionAmountsIn, int enchantabilityIn, SoundEvent equipSoundIn, float toughnessIn, boolean hasLowResTexture, Supplier<Ingredient> repairMaterialSupplier) {
        this.name = nameIn;
        this.maxDamageFactor = maxDamageFactorIn;
        this.damageReductionAmountArray = damageReductionAmountsIn;
        this.enchantability = enchantabilityIn;
        this.soundEvent = equipSoundIn;
        this.toughness = toughnessIn;
        this.hasLowResTexture = hasLowResTexture;
        // Wrapping the supplier means it runs only when the repair ingredient is first asked for,
        // not during enum initialization.
        this.repairMaterial = new LazyValue<>(repairMaterialSupplier);
    }
    
    private TimerainArmorMaterial(String nameIn, int maxDamageFactorIn, int[] damageReductionAmountsIn, int enchantabilityIn, SoundEvent equipSoundIn, float toughnessIn, Supplier<Ingredient> repairMaterialSupplier) {
        this(nameIn, maxDamageFactorIn, damageReductionAmountsIn, enchantabilityIn, equipSoundIn, toughnessIn, false,repairMaterialSupplier);
    }

    public int func_200896_a(EquipmentSlotType slotIn) {
        // Example: for the slot whose index is 2, MORTUM gives 16 * 400 = 6400 and each costume
        // gives 16 * 100 = 1600.
        return MAX_DAMAGE_ARRAY[slotIn.func_188454_b()] * this.maxDamageFactor;
    }

    public int func_200902_b(EquipmentSlotType slotIn) {
        return this.damageReductionAmountArray[slotIn.func_188454_b()];
    }

    public int func_200900_a() {
        return this.enchantability;
    }

    public SoundEvent func_200899_b() {
        return this.soundEvent;
    }

    public Ingredient func_200898_c() {
        return this.repairMaterial.func_179281_c();
    }

    @OnlyIn(Dist.CLIENT)
    public String func_200897_d() {
        // Both the config toggle and the per-material flag must be set. With the toggle on,
        // SHIRT_ZUNGE yields "timerain:lower_resolution/zunge_shirt", while COSTUME_EVIL still
        // yields "timerain:evil".
        if(TimerainConfig.useLowResTextures.get() && hasLowResTexture) {
        	return "timerain:lower_resolution/" + this.name;
        }
        
    	return "timerain:" + this.name;
    }

    public float func_200901_e() {
        return this.toughness;
    }
}
