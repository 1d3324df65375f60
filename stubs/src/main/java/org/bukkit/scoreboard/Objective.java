package org.bukkit.scoreboard;

/**
 * Stand-in for the Bukkit API: scores of entries under a title, shown in a display slot.
 */
public interface Objective {

    String getDisplayName();

    void setDisplayName(String displayName);

    void setDisplaySlot(DisplaySlot slot);

    Score getScore(String entry);
}
