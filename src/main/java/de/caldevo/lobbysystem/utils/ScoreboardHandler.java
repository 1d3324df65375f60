package de.caldevo.lobbysystem.utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

/**
 * The lobby sidebar: the server name as its title and the number of players online.
 */
public class ScoreboardHandler {

    /**
     * Gives the player a new scoreboard, so calling it again for everyone keeps the count current.
     */
    public static void sendScoreboard(Player player) {
        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        // Each call makes a fresh board, so registering "lobby" again cannot clash with an
        // existing objective.
        Objective objective = board.registerNewObjective("lobby", "dummy");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        objective.setDisplayName(StringHandler.servername);
        // Scores only order the lines: 2 puts "Online:" above the count at 1.
        objective.getScore("§7Online:").setScore(2);
        objective.getScore("§a" + Bukkit.getOnlinePlayers().size()).setScore(1);
        player.setScoreboard(board);
    }
}
