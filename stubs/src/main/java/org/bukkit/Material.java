package org.bukkit;

/**
 * Stand-in for the Bukkit API: the materials that the plug-in and its default config name.
 */
public enum Material {
    BARRIER, BLAZE_ROD, CHEST, COMPASS, INK_SACK, NETHER_STAR, SKULL_ITEM, STAINED_GLASS_PANE, TNT
}
