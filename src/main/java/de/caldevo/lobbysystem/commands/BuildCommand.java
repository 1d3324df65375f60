package de.caldevo.lobbysystem.commands;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import static de.caldevo.lobbysystem.utils.StringHandler.*;

/**
 * /build: switches the player in and out of build mode, where CancelListener lets them change the
 * lobby.
 */
public class BuildCommand implements CommandExecutor {

    /**
     * Players in build mode, shared like InteractListener's vanish list; entries stay until the
     * command is run again.
     */
    public static ArrayList<Player> build = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The cast assumes only players run the command.
        Player player = (Player) sender;
        // Only lobby.admin may toggle; anyone else stays out of the list, so CancelListener keeps
        // cancelling their block and item events.
        if (!player.hasPermission("lobby.admin")) {
            player.sendMessage(prefix + noperm);
            return true;
        }
        if (build.contains(player)) {
            build.remove(player);
            player.sendMessage(prefix + "Du bist nun nicht mehr im Baumodus.");
        } else {
            build.add(player);
            player.sendMessage(prefix + "Du bist nun im Baumodus.");
        }
        // True in every branch, so Bukkit never adds the usage line from plugin.yml.
        return true;
    }
}
