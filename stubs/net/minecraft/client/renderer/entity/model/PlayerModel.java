// Stand-in for Minecraft's PlayerModel: a biped with wide or small arms.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
    public final boolean smallArms;

    public PlayerModel(float modelSize, boolean smallArmsIn) {
        super(modelSize);
        this.smallArms = smallArmsIn;
    }
}
