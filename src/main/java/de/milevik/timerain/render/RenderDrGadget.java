/*
 * Draws the entity with a player model and a fixed texture. It adds layers so equipped armor and
 * held items appear, and it scales the model slightly down before rendering.
 */
package de.milevik.timerain.render;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderDrGadget extends RenderLiving<EntityLiving>
{
	private static final ResourceLocation MOB_TEXTURES = new ResourceLocation("timerain:textures/entity/dr_gadget.png");
	
	public RenderDrGadget(RenderManager rendermanagerIn)
	{
		// The armor layer is what makes the chest, legs and feet items equipped at spawn visible.
		super(rendermanagerIn, new ModelPlayer(0.0F, false), 0.5F);
		this.func_177094_a(new LayerBipedArmor(this));
		this.func_177094_a(new LayerHeldItem(this));
	}
	
	@Override
	protected ResourceLocation func_110775_a(EntityLiving entity)
    {
    	// The same texture is returned for every entity this renderer draws.
    	return MOB_TEXTURES;
    }
	
	/**
	 * Does not call super and applies a uniform scale of 0.9375 (15/16) on all three axes.
	 */
	@Override
	protected void func_77041_b(EntityLiving entitylivingbaseIn, float partialTickTime)
    {
        float scale = 0.9375F;
        GL11.glScalef(scale, scale, scale);
    }
	
	
}
