package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

import stub.Console;
import stub.StubInventory;
import stub.StubScoreboard;

/**
 * Stand-in for the Bukkit API: the static door to the server, here the host in stub.Console.
 */
public final class Bukkit {

    private Bukkit() {
    }

    public static PluginManager getPluginManager() {
        return Console.pluginManager;
    }

    /** Safe to read from the timer thread while players join: the list is copied on write. */
    public static Collection<? extends Player> getOnlinePlayers() {
        return Console.players;
    }

    public static List<World> getWorlds() {
        return Collections.singletonList(Console.world);
    }

    public static World getWorld(String name) {
        return Console.world.getName().equals(name) ? Console.world : null;
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner is dropped and the size unchecked. Bukkit keeps the holder and requires a
        // multiple of 9.
        return new StubInventory(size, title);
    }

    public static ScoreboardManager getScoreboardManager() {
        return StubScoreboard::new;
    }

    /** Hands label and arguments to the executor of a command that plugin.yml declares. */
    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = Console.commands.get(words[0].toLowerCase());
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
