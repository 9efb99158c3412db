/*
 * Supplies one sword tier, HERO_SWORD, through the IItemTier interface. The constructor copies
 * each stat into a final field, and the getters return those fields unchanged. The repair
 * ingredient is the one exception: it comes from a supplier that is wrapped so it is built on
 * first request.
 */
package de.milevik.timerain;

import java.util.function.Supplier;

import net.minecraft.item.IItemTier;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;

/**
 * Tool tiers for the mod's weapons; the values are the game's iron tier, with this mod's
 * enchantability and an empty repair material.
 */
public enum TimerainItemTier implements IItemTier {
    /**
     * In constructor order: harvest level 2, 250 uses, efficiency 6, attack damage 2 and
     * enchantability 15. JobsTest expects both hero swords to report the 250 as their max damage.
     */
    HERO_SWORD(2, 250, 6.0F, 2.0F, 15, () -> {
        return Ingredient.field_193370_a;
    });
    
    private final int harvestLevel;
    private final int maxUses;
    private final float efficiency;
    private final float attackDamage;
    private final int enchantability;
    private final LazyValue<Ingredient> repairMaterial;

    private TimerainItemTier(int harvestLevelIn, int maxUsesIn, float efficiencyIn, float attackDamageIn, int enchantabilityIn, Supplier<Ingredient> repairMaterialSupplier) {
        this.harvestLevel = harvestLevelIn;
        this.maxUses = maxUsesIn;
        this.efficiency = efficiencyIn;
        this.attackDamage = attackDamageIn;
        this.enchantability = enchantabilityIn;
        // LazyValue runs the supplier only when func_200924_f first asks, then keeps that
        // ingredient for every later call.
        this.repairMaterial = new LazyValue<>(repairMaterialSupplier);
    }

    public int func_200926_a() {
        return this.maxUses;
    }

    public float func_200928_b() {
        return this.efficiency;
    }

    public float func_200929_c() {
        return this.attackDamage;
    }

    public int func_200925_d() {
        return this.harvestLevel;
    }

    public int func_200927_e() {
        return this.enchantability;
    }

    public Ingredient func_200924_f() {
        return this.repairMaterial.func_179281_c();
    }
}
