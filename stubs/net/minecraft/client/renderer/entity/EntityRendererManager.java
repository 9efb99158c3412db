// Stand-in for Minecraft's EntityRendererManager: the renderer built for each entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class EntityRendererManager {
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
}
