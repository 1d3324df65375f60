package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Stand-in for the Bukkit API: a player online.
 */
public interface Player extends HumanEntity, CommandSender {

    Location getLocation();

    boolean teleport(Location location);

    void setLevel(int level);

    void setHealth(double health);

    void sendTitle(String title, String subtitle);

    void playSound(Location location, Sound sound, float volume, float pitch);

    void hidePlayer(Player player);

    void showPlayer(Player player);

    boolean canSee(Player player);

    void setScoreboard(Scoreboard scoreboard);

    /** The stand-in's way to show the tab list. */
    void setPlayerListHeaderFooter(String header, String footer);
}
