package org.bukkit.inventory.meta;

/**
 * Stand-in for the Bukkit API: the meta of a head, whose owner's skin it shows.
 */
public interface SkullMeta extends ItemMeta {

    String getOwner();

    boolean setOwner(String owner);
}
