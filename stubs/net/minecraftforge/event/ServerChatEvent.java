// Stand-in for Forge's ServerChatEvent: a player's chat line.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;

/**
 * Cannot be cancelled, unlike Forge's chat event.
 */
public class ServerChatEvent {
    private final PlayerEntity player;
    private final String message;

    public ServerChatEvent(PlayerEntity player, String message) {
        this.player = player;
        this.message = message;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public String getMessage() {
        return message;
    }
}
