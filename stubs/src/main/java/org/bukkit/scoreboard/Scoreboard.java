package org.bukkit.scoreboard;

import java.util.Set;

/**
 * Stand-in for the Bukkit API: a player's scoreboard.
 */
public interface Scoreboard {

    Objective registerNewObjective(String name, String criteria);

    Objective getObjective(DisplaySlot slot);

    Set<String> getEntries();
}
