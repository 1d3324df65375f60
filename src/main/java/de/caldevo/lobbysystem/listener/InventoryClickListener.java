/*
 * Handles clicks in open inventories other than the player's own. Clicks in the navigator and
 * player-hider menus are cancelled; the clicked item's display name is then compared, ignoring
 * case, with eight configured warp names, a fixed spawn name and three fixed visibility choices. A
 * warp or spawn match teleports the player to the location LocationHandler stores under the
 * matching key, or reports that it is missing; a visibility match changes which online players the
 * clicker can see. Each check is a separate if, so an item whose name matches several entries runs
 * each of them in order.
 */
package de.caldevo.lobbysystem.listener;

import de.caldevo.lobbysystem.utils.InventoryHandler;
import de.caldevo.lobbysystem.utils.LocationHandler;
import de.caldevo.lobbysystem.utils.StringHandler;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener {

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // The player whose view is clicked; every action below affects only this player and what
        // this player sees of others.
        Player player = (Player) event.getWhoClicked();

        // Reference comparison: a click whose event inventory is the player's own inventory object
        // returns before any cancel or name matching.
        if (event.getInventory() == player.getInventory()) {
            return;
        }
        // The menus are the same for every player, so their items stay put, in build mode too.
        if (InventoryHandler.navigator.equals(event.getInventory()) || InventoryHandler.playerhider.equals(event.getInventory())) {
            // Cancelling does not end the method; the name checks below still run. Inventories
            // other than these two are not cancelled but still reach the name checks, so an item
            // there with a matching display name triggers the same action.
            event.setCancelled(true);
        }
        // Clicking an empty slot gives a null item; this check and the next two return before the
        // name comparisons so those never run on null.
        if (event.getCurrentItem() == null) {
            return;
        }
        if (event.getCurrentItem().getItemMeta() == null) {
            return;
        }
        if (event.getCurrentItem().getItemMeta().getDisplayName() == null) {
            return;
        }
        // Warp slot 1 maps to the location key "1"; slots 2 to 8 below repeat the same steps with
        // keys "2" to "8".
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(StringHandler.navigatorItem1name)) {
            // Existence is checked first so that getLocation is only called for a key that is
            // stored.
            if (LocationHandler.locationIsExisting("1")) {
                // Closing before the teleport removes the menu before the player arrives; the
                // sound plays at the new position because getLocation is read after the teleport.
                player.closeInventory();
                Location loc = LocationHandler.getLocation("1");
                player.teleport(loc);
                player.sendMessage(StringHandler.prefix + "Du wurdest §aerfolgreich §7teleportiert.");
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
            } else {
                player.closeInventory();
                // Everyone is told once that the location is missing; only holders of
                // lobby.admin also get the /setup hint.
                player.sendMessage(StringHandler.prefix + "Deine Location wurde §c§nnicht§7 gefunden!");
                if (player.hasPermission("lobby.admin")) {
                    player.sendMessage(StringHandler.prefix + "Bitte gebe §e/setup §7ein!");
                }
            }
        }
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(StringHandler.navigatorItem2name)) {
            if (LocationHandler.locationIsExisting("2")) {
                player.closeInventory();
                Location loc = LocationHandler.getLocation("2");
                player.teleport(loc);
                player.sendMessage(StringHandler.prefix + "Du wurdest §aerfolgreich §7teleportiert.");
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
            } else {
                player.closeInventory();
                player.sendMessage(StringHandler.prefix + "Deine Location wurde §c§nnicht§7 gefunden!");
                if (player.hasPermission("lobby.admin")) {
                    player.sendMessage(StringHandler.prefix + "Bitte gebe §e/setup §7ein!");
                }
            }
        }
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(StringHandler.navigatorItem3name)) {
            if (LocationHandler.locationIsExisting("3")) {
                player.closeInventory();
                Location loc = LocationHandler.getLocation("3");
                player.teleport(loc);
                player.sendMessage(StringHandler.prefix + "Du wurdest §aerfolgreich §7teleportiert.");
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
            } else {
                player.closeInventory();
                player.sendMessage(StringHandler.prefix + "Deine Location wurde §c§nnicht§7 gefunden!");
                if (player.hasPermission("lobby.admin")) {
                    player.sendMessage(StringHandler.prefix + "Bitte gebe §e/setup §7ein!");
                }
            }
        }
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(StringHandler.navigatorItem4name)) {
            if (LocationHandler.locationIsExisting("4")) {
                player.closeInventory();
                Location loc = LocationHandler.getLocation("4");
                player.teleport(loc);
                player.sendMessage(StringHandler.prefix + "Du wurdest §aerfolgreich §7teleportiert.");
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
            } else {
                player.closeInventory();
                player.sendMessage(StringHandler.prefix + "Deine Location wurde §c§nnicht§7 gefunden!");
                if (player.hasPermission("lobby.admin")) {
                    player.sendMessage(StringHandler.prefix + "Bitte gebe §e/setup §7ein!");
                }
            }

        }
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(StringHandler.navigatorItem5name)) {
            if (LocationHandler.locationIsExisting("5")) {
                player.closeInventory();
                Location loc = LocationHandler.getLocation("5");
                player.teleport(loc);
                player.sendMessage(StringHandler.prefix + "Du wurdest §aerfolgreich §7teleportiert.");
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
            } else {
                player.closeInventory();
                player.sendMessage(StringHandler.prefix + "Deine Location wurde §c§nnicht§7 gefunden!");
                if (player.hasPermission("lobby.admin")) {
                    player.sendMessage(StringHandler.prefix + "Bitte gebe §e/setup §7ein!");
                }
            }
        }
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(StringHandler.navigatorItem6name)) {
            if (LocationHandler.locationIsExisting("6")) {
                player.closeInventory();
                Location loc = LocationHandler.getLocation("6");
                player.teleport(loc);
                player.sendMessage(StringHandler.prefix + "Du wurdest §aerfolgreich §7teleportiert.");
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
            } else {
                player.closeInventory();
                player.sendMessage(StringHandler.prefix + "Deine Location wurde §c§nnicht§7 gefunden!");
                if (player.hasPermission("lobby.admin")) {
                    player.sendMessage(StringHandler.prefix + "Bitte gebe §e/setup §7ein!");
                }
            }
        }
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(StringHandler.navigatorItem7name)) {
            if (LocationHandler.locationIsExisting("7")) {
                player.closeInventory();
                Location loc = LocationHandler.getLocation("7");
                player.teleport(loc);
                player.sendMessage(StringHandler.prefix + "Du wurdest §aerfolgreich §7teleportiert.");
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
            } else {
                player.closeInventory();
                player.sendMessage(StringHandler.prefix + "Deine Location wurde §c§nnicht§7 gefunden!");
                if (player.hasPermission("lobby.admin")) {
                    player.sendMessage(StringHandler.prefix + "Bitte gebe §e/setup §7ein!");
                }
            }
        }
        // After the last warp slot come the entries with fixed names; none of them is read from
        // the config.
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(StringHandler.navigatorItem8name)) {
            if (LocationHandler.locationIsExisting("8")) {
                player.closeInventory();
                Location loc = LocationHandler.getLocation("8");
                player.teleport(loc);
                player.sendMessage(StringHandler.prefix + "Du wurdest §aerfolgreich §7teleportiert.");
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
            } else {
                player.closeInventory();
                player.sendMessage(StringHandler.prefix + "Deine Location wurde §c§nnicht§7 gefunden!");
                if (player.hasPermission("lobby.admin")) {
                    player.sendMessage(StringHandler.prefix + "Bitte gebe §e/setup §7ein!");
                }
            }
        }
        // Spawn uses a fixed display name instead of a configured one, compared ignoring case, and
        // the location key "spawn".
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eSpawn")) {
            if (LocationHandler.locationIsExisting("spawn")) {
                player.closeInventory();
                Location loc = LocationHandler.getLocation("spawn");
                player.teleport(loc);
                player.sendMessage(StringHandler.prefix + "Du wurdest §aerfolgreich §7teleportiert.");
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
            } else {
                player.closeInventory();
                player.sendMessage(StringHandler.prefix + "Deine Location wurde §c§nnicht§7 gefunden!");
                if (player.hasPermission("lobby.admin")) {
                    player.sendMessage(StringHandler.prefix + "Bitte gebe §e/setup §7ein!");
                }
            }
        }
        // Only the clicker's own view changes: showPlayer is called on the clicker for each online
        // player, so what others see is left as it was. Players hidden through the silent lobby
        // also become visible again to this clicker.
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aAlle Spieler anzeigen")) {
            player.closeInventory();
            for (Player all : Bukkit.getOnlinePlayers()) {
                player.showPlayer(all);
            }
            player.sendMessage(StringHandler.prefix + "Du siehst nun alle Spieler.");
            player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
        }
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5Teamitglieder & YouTuber anzeigen")) {
            player.closeInventory();
            for (Player all : Bukkit.getOnlinePlayers()) {
                // Visibility is set for each online player on every click, so the result does not
                // depend on the earlier choice: after the hide-all option, a holder of lobby.yt
                // becomes visible again and everyone else stays hidden.
                if (!all.hasPermission("lobby.yt")) {
                    player.hidePlayer(all);
                } else player.showPlayer(all);
            }
            player.sendMessage(StringHandler.prefix + "Du siehst nun YouTuber und das Team");
            player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
        }
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cKeinen Anzeigen")) {
            player.closeInventory();
            // Hides every player online at this moment from the clicker; players who join later
            // are not covered by this loop.
            for (Player all : Bukkit.getOnlinePlayers()) {
                player.hidePlayer(all);
            }
            player.sendMessage(StringHandler.prefix + "Du siehst nun niemanden mehr");
            player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
        }
    }
}
