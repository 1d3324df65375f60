package de.caldevo.lobbysystem.utils;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds a named item in one expression.
 */
public class ItemBuilder {

    private final ItemStack item;

    public ItemBuilder(Material material) {
        this(material, 1);
    }

    public ItemBuilder(Material material, int amount) {
        item = new ItemStack(material, amount);
    }

    public ItemBuilder setName(String name) {
        // In Bukkit getItemMeta returns a copy, so the name only takes effect once setItemMeta
        // stores it back.
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return this;
    }

    public ItemStack toItemStack() {
        return item;
    }

    /**
     * Fills row {@code row} of the inventory with the item; row 1 is slots 0 to 8.
     */
    public static void fillRow(Inventory inventory, ItemStack item, int row) {
        // Row 3 covers slots 18 to 26. The row must be 1 or more and fit inside the inventory.
        for (int slot = (row - 1) * 9; slot < row * 9; slot++) {
            inventory.setItem(slot, item);
        }
    }
}
