/*
 * Checks lobby.admin, then accepts exactly one name from LocationHandler.names, lower-cased first
 * so Spawn and spawn count as the same name, and stores the player's current location under it,
 * reporting either success or a failed write to the file.
 */
package de.caldevo.lobbysystem.commands;

import de.caldevo.lobbysystem.utils.LocationHandler;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import static de.caldevo.lobbysystem.utils.StringHandler.*;

/**
 * /setwarp NAME: saves the player's location as the spawn or as warp 1 to 8.
 */
public class SetWarpCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The cast assumes only players run the command.
        Player player = (Player) sender;
        if (!player.hasPermission("lobby.admin")) {
            player.sendMessage(prefix + noperm);
            return true;
        }
        // The length test runs first, so args[0] is read only when it exists; /setwarp alone and
        // /setwarp 9 both fall through to the usage line.
        if (args.length != 1 || !LocationHandler.names.contains(args[0].toLowerCase())) {
            player.sendMessage(prefix + "Benutze §e/setwarp <spawn|1-8>");
            return true;
        }
        String name = args[0].toLowerCase();
        try {
            LocationHandler.setLocation(name, player.getLocation());
            player.sendMessage(prefix + "Die Location §e" + name + " §7wurde §aerfolgreich §7gesetzt.");
        } catch (IOException e) {
            player.sendMessage(prefix + "Die Location §e" + name + " §7konnte §cnicht §7gespeichert werden.");
        }
        return true;
    }
}
