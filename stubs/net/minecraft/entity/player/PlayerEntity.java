// Stand-in for Minecraft's PlayerEntity: a named player whose chat window is the console.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    private final String name;
    public final List<String> messages = new ArrayList<>();

    /**
     * Takes a bare name, where Minecraft's constructor takes a GameProfile.
     */
    public PlayerEntity(World world, String name) {
        super(EntityType.PLAYER, world);
        this.name = name;
    }

    @Override
    public ITextComponent func_200200_C_() {
        return new StringTextComponent(name);
    }

    public void func_145747_a(ITextComponent component) {
        messages.add(component.getString());
        System.out.println(component.getString());
    }
}
