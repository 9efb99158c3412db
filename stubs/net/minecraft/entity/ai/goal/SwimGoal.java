// Stand-in for Minecraft's SwimGoal: lets the mob's navigator swim.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
    public SwimGoal(MobEntity entity) {
        entity.func_70661_as().canSwim = true;
    }
}
