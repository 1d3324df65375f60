package org.bukkit.event.block;

/**
 * Stand-in for the Bukkit API: the kinds of click that a PlayerInteractEvent carries.
 */
public enum Action {
    /**
     * Bukkit also has the left-click kinds and PHYSICAL.
     */
    RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
