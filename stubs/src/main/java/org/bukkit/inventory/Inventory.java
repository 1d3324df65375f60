package org.bukkit.inventory;

/**
 * Stand-in for the Bukkit API: numbered slots of items under a title.
 */
public interface Inventory {

    int getSize();

    String getTitle();

    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);
}
