package org.bukkit;

/**
 * Stand-in for the Bukkit API: a world's difficulty.
 */
public enum Difficulty {
    PEACEFUL, NORMAL
}
