// Stand-in for Minecraft's LayerRenderer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LayerRenderer<T extends LivingEntity, M extends EntityModel<T>> {
    /**
     * The renderer is not stored, unlike the game's layer.
     */
    public LayerRenderer(LivingRenderer<T, M> renderer) {
    }
}
