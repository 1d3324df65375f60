package org.bukkit.scoreboard;

/**
 * Stand-in for the Bukkit API: where an objective is shown.
 */
public enum DisplaySlot {
    SIDEBAR
}
