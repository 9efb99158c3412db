// Stand-in for Minecraft's LivingRenderer: a model and layers; rendering only applies the pre-render step.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    public final M model;
    public final List<LayerRenderer<T, M>> layers = new ArrayList<>();

    public LivingRenderer(EntityRendererManager rendererManager, M entityModelIn, float shadowSizeIn) {
        super(rendererManager);
        this.model = entityModelIn;
    }

    public final boolean func_177094_a(LayerRenderer<T, M> layer) {
        return layers.add(layer);
    }

    /**
     * Only the pre-render step runs, at partial tick 1; the game's render also draws the model and
     * its layers.
     */
    public void render(T entity, MatrixStack matrixStack) {
        func_225620_a_(entity, matrixStack, 1.0F);
    }

    protected void func_225620_a_(T entity, MatrixStack matrixStack, float partialTickTime) {
    }
}
