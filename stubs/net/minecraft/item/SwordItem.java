// Stand-in for Minecraft's SwordItem: durability from the tier, attack damage its own plus the tier's, repair from the tier.
package net.minecraft.item;

public class SwordItem extends Item {
    public final IItemTier tier;
    public final float attackDamage;
    public final float attackSpeed;

    public SwordItem(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        super(builder.defaultMaxDamage(tier.func_200926_a()));
        this.tier = tier;
        this.attackDamage = attackDamageIn + tier.func_200929_c();
        this.attackSpeed = attackSpeedIn;
    }

    /** The anvil's check whether repair can mend toRepair. */
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return tier.func_200924_f().test(repair);
    }
}
