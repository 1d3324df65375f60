package de.caldevo.lobbysystem.utils;

import org.bukkit.entity.Player;

/**
 * Small helpers shared by Main and the listeners.
 */
public class UtilMethods {

    /**
     * Sets the player's tab-list header and footer. A backslash followed by n, as written in the
     * config, becomes a line break.
     */
    public static void sendTablistHeaderAndFooter(Player player, String header, String footer) {
        // The config text holds backslash and n as two characters, so 'A\nB' becomes two lines.
        player.setPlayerListHeaderFooter(header.replace("\\n", "\n"), footer.replace("\\n", "\n"));
    }
}
