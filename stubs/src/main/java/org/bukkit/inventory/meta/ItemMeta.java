package org.bukkit.inventory.meta;

/**
 * Stand-in for the Bukkit API: an item's display name.
 */
public interface ItemMeta extends Cloneable {

    String getDisplayName();

    void setDisplayName(String name);

    ItemMeta clone();
}
