package org.bukkit.scoreboard;

/**
 * Stand-in for the Bukkit API: makes scoreboards.
 */
public interface ScoreboardManager {

    Scoreboard getNewScoreboard();
}
