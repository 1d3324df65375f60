package org.bukkit;

/**
 * Stand-in for the Bukkit API: the sounds that the plug-in plays.
 */
public enum Sound {
    LEVEL_UP
}
