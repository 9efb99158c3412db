// Stand-in for Minecraft's ItemGroup (creative tab): its label, icon and the registered items in it.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemGroup {
    public final String label;

    public ItemGroup(String label) {
        this.label = label;
    }

    public abstract ItemStack func_78016_d();

    public List<Item> fill(Iterable<Item> registered) {
        List<Item> items = new ArrayList<>();
        for (Item item : registered) {
            if (item.group == this) {
                items.add(item);
            }
        }
        return items;
    }
}
