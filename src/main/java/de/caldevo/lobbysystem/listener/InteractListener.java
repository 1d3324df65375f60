/*
 * Reacts to right-clicks with a named item in hand and compares the item's display name, ignoring
 * case, with four names from StringHandler. Two of them open a menu that InventoryHandler fills,
 * one moves the player into or out of a silent lobby tracked in a shared list, and one only sends
 * a notice.
 */
package de.caldevo.lobbysystem.listener;

import de.caldevo.lobbysystem.utils.InventoryHandler;
import de.caldevo.lobbysystem.utils.StringHandler;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractListener implements Listener {

    /**
     * Membership is the only record of silent-lobby state: a player is in the list after an odd
     * number of silent-item clicks and out of it after an even number.
     */
    public static ArrayList<Player> vanish = new ArrayList<>();

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        // Both air and block right-clicks count, so the items work whether or not the player aims
        // at a block.
        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            Player player = event.getPlayer();
            // Empty hand or unnamed items are none of the lobby items
            if (event.getItem() == null || event.getItem().getItemMeta() == null
                    || event.getItem().getItemMeta().getDisplayName() == null) {
                return;
            }
            if (event.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(StringHandler.navigatorname)) {
                // The menu is filled again before each opening, and then the shared inventory
                // object is shown.
                InventoryHandler.setNavigatorInventory();
                player.openInventory(InventoryHandler.navigator);
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
            }
            if (event.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(StringHandler.silentname)) {
                // The list decides the direction: a player already in it leaves, anyone else
                // joins. Each branch updates the list first, then visibility for every online
                // player.
                if (vanish.contains(player)) {
                    vanish.remove(player);
                    player.showPlayer(player);
                    for (Player all : Bukkit.getOnlinePlayers()) {
                        all.showPlayer(player);
                    }
                    player.sendMessage(StringHandler.prefix + "Du bist nun nicht mehr in der Silentlobby");
                } else {
                    vanish.add(player);
                    player.hidePlayer(player);
                    for (Player all : Bukkit.getOnlinePlayers()) {
                        all.hidePlayer(player);
                    }
                    player.sendMessage(StringHandler.prefix + "Du bist nun in der Silentlobby");
                }
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
            }
            if (event.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(StringHandler.playerhidername)) {
                InventoryHandler.setPlayerhiderInventory();
                player.openInventory(InventoryHandler.playerhider);
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
            }
            if (event.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(StringHandler.gadgetsname)) {
                player.sendMessage(StringHandler.prefix + "Dieses Feature befindet sich in der Entwicklung.");
            }
        }
    }
}
