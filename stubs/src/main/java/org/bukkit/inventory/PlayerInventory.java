package org.bukkit.inventory;

/**
 * Stand-in for the Bukkit API: the inventory that a player carries; slots 0 to 8 are the hotbar.
 */
public interface PlayerInventory extends Inventory {
}
