// Stand-in for Minecraft's PlayerModel.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
    /**
     * smallArmsIn is ignored; the game uses it for slim arms.
     */
    public PlayerModel(float modelSize, boolean smallArmsIn) {
        super(modelSize);
    }
}
