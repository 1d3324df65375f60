/*
 * Reports whether locations.yml holds each name in LocationHandler.names, in list order, then adds
 * a usage hint; the sender is not cast, so any sender with lobby.admin can run it.
 */
package de.caldevo.lobbysystem.commands;

import de.caldevo.lobbysystem.utils.LocationHandler;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import static de.caldevo.lobbysystem.utils.StringHandler.*;

/**
 * /setup: lists which of the spawn and warps 1 to 8 are set, and how to set them.
 */
public class SetupCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("lobby.admin")) {
            sender.sendMessage(prefix + noperm);
            return true;
        }
        // locationIsExisting reloads the file on every call, so one run reads it nine times.
        for (String name : LocationHandler.names) {
            sender.sendMessage(prefix + "§e" + name + "§7: "
                    + (LocationHandler.locationIsExisting(name) ? "§agesetzt" : "§cfehlt"));
        }
        sender.sendMessage(prefix + "Setze eine Location mit §e/setwarp <spawn|1-8>");
        return true;
    }
}
