package org.bukkit.inventory;

/**
 * Stand-in for the Bukkit API: something that holds an inventory.
 */
public interface InventoryHolder {

    Inventory getInventory();
}
