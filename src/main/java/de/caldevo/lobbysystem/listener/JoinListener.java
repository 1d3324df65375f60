/*
 * Sets up a player who joins: it hides the join and quit broadcasts, shows the configured welcome
 * title, sets level, health and hotbar, and teleports to the stored "spawn" location when one
 * exists. Text comes from StringHandler's static fields and the hotbar from
 * InventoryHandler.setHotbar.
 */
package de.caldevo.lobbysystem.listener;

import de.caldevo.lobbysystem.Main;
import de.caldevo.lobbysystem.utils.LocationHandler;
import de.caldevo.lobbysystem.utils.ScoreboardHandler;
import de.caldevo.lobbysystem.utils.UtilMethods;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import static de.caldevo.lobbysystem.utils.InventoryHandler.setHotbar;
import static de.caldevo.lobbysystem.utils.StringHandler.*;

public class JoinListener implements Listener
{
    @EventHandler
    public void onJoin(PlayerJoinEvent event)
    {
        // A null join message stops the server from broadcasting a join line to everyone.
        event.setJoinMessage(null);
        Player player = event.getPlayer();
        player.sendTitle(welcometitel, welcomesubtitel);
        // getInt gives 0 when the "Level" key is missing.
        player.setLevel(Main.getInstance().getConfig().getInt("Level"));
        // Health 6 equals three hearts, at two health points per heart.
        player.setHealth(6);
        setHotbar(player);
        // The loop covers every online player, not just the one joining, so players already online
        // get their tablist and scoreboard sent again.
        for (Player all : Bukkit.getOnlinePlayers())
        {
            UtilMethods.sendTablistHeaderAndFooter(all, header, footer);
            ScoreboardHandler.sendScoreboard(all);
        }

        if (LocationHandler.locationIsExisting("spawn")) {
            Location loc = LocationHandler.getLocation("spawn");
            player.teleport(loc);
        } else {
            // Every player is told the location is missing; holders of lobby.admin also get the
            // hint to run /setup.
            if (!player.hasPermission("lobby.admin")) {
                player.sendMessage(prefix + "Deine Location wurde §c§nnicht§7 gefunden!");
            } else {
                player.sendMessage(prefix + "Deine Location wurde §c§nnicht§7 gefunden!");
                player.sendMessage(prefix + "Bitte gebe §e/setup §7ein!");
            }
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event)
    {
        event.setQuitMessage(null);
    }
}
