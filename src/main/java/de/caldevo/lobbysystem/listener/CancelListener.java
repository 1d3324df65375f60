package de.caldevo.lobbysystem.listener;

import de.caldevo.lobbysystem.commands.BuildCommand;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

/**
 * Lobby protection: players outside build mode change no blocks and move no items, so the hotbar
 * and the menus stay as they are; nobody takes damage, so the three hearts set on join are kept.
 */
public class CancelListener implements Listener {

    /**
     * This takes HumanEntity so getWhoClicked fits. The list holds Players, so anything else never
     * matches and is always cancelled.
     */
    private static void cancelOutsideBuildMode(Cancellable event, HumanEntity who) {
        if (!BuildCommand.build.contains(who)) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onBreak(BlockBreakEvent event) {
        cancelOutsideBuildMode(event, event.getPlayer());
    }

    @EventHandler
    public void onPlace(BlockPlaceEvent event) {
        cancelOutsideBuildMode(event, event.getPlayer());
    }

    @EventHandler
    public void onDrop(PlayerDropItemEvent event) {
        cancelOutsideBuildMode(event, event.getPlayer());
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        // Menu clicks count too, so outside build mode no item can be taken out of an open menu.
        cancelOutsideBuildMode(event, event.getWhoClicked());
    }

    /**
     * Every entity is covered, players and mobs alike, with no build-mode exception.
     */
    @EventHandler
    public void onDamage(EntityDamageEvent event) {
        event.setCancelled(true);
    }
}
