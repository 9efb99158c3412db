// Stand-in for Minecraft's BipedModel.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
    /**
     * modelSize is ignored; the game builds the model parts with it.
     */
    public BipedModel(float modelSize) {
    }
}
