/*
 * Draws DrGadgetEntity with a player-shaped model and one fixed texture shared by every instance.
 * It adds layers for worn armor and held items, and it shrinks the model evenly before each draw.
 * The nested factory lets Forge build one renderer for each EntityRendererManager it is handed.
 */
package de.milevik.timerain.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import de.milevik.timerain.entity.DrGadgetEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class DrGadgetRenderer extends MobRenderer<DrGadgetEntity, PlayerModel<DrGadgetEntity>> {
	private static final ResourceLocation MOB_TEXTURES = new ResourceLocation("timerain", "textures/entity/dr_gadget.png");

	public DrGadgetRenderer(EntityRendererManager rendermanagerIn) {
		// The false flag selects the player model without slim arms; 0.5 is the shadow radius.
		super(rendermanagerIn, new PlayerModel<DrGadgetEntity>(0.0F, false), 0.5F);
		// The armor layer gets two biped models, inflated by 0.5 and 1.0, for the inner and outer
		// armor pieces.
		this.func_177094_a(new BipedArmorLayer<>(this, new BipedModel<>(0.5F), new BipedModel<>(1.0F)));
		this.func_177094_a(new HeldItemLayer<>(this));
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public ResourceLocation func_110775_a(DrGadgetEntity entity) {	
		return MOB_TEXTURES;
	}
	
	@Override
	protected void func_225620_a_(DrGadgetEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
		// 0.9375 is 15/16, so the mob is drawn slightly smaller than full size on all three axes.
		float scale = 0.9375F;
		matrixStackIn.func_227862_a_(scale, scale, scale);
	}
	
	public static class RenderFactory implements IRenderFactory<DrGadgetEntity> {
		@Override
		public EntityRenderer<? super DrGadgetEntity> createRenderFor(EntityRendererManager manager) {
			return new DrGadgetRenderer(manager);
		}
	}
}
