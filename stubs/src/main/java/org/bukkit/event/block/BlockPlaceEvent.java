package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.player.PlayerEvent;

/**
 * Stand-in for the Bukkit API: a player places a block.
 */
public class BlockPlaceEvent extends PlayerEvent implements Cancellable {

    public BlockPlaceEvent(Player player) {
        super(player);
    }
}
