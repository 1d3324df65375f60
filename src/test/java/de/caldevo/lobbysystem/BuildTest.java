/*
 * Checks that CancelListener cancels block, drop and inventory events only outside build mode,
 * that /build toggles that mode with one message each way, and that /build needs lobby.admin.
 */
package de.caldevo.lobbysystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stub.Console;
import stub.StubPlayer;

class BuildTest {

    @BeforeAll
    static void enable() throws Exception {
        // Passing null clears plugins/ and writes no config before the plug-in loads.
        Host.enable(null);
    }

    private static void assertProtected(StubPlayer player, boolean cancelled) {
        assertEquals(cancelled, Console.call(new BlockBreakEvent(player)));
        assertEquals(cancelled, Console.call(new BlockPlaceEvent(player)));
        assertEquals(cancelled, Console.call(new PlayerDropItemEvent(player)));
        assertEquals(cancelled, Console.click(player.getName(), 8));
        // A click in the PlayerHider menu, opened by hotbar slot 1, and any damage must stay
        // cancelled even in build mode, so both are asserted true in either state.
        Console.use(player.getName(), 1);
        assertTrue(Console.click(player.getName(), 4));
        player.closeInventory();
        assertTrue(Console.call(new EntityDamageEvent()));
    }

    @Test
    void buildModeLiftsTheProtectionUntilItIsLeft() {
        StubPlayer bob = Host.join("Bob", "lobby.admin");
        assertProtected(bob, true);
        Bukkit.dispatchCommand(bob, "build");
        assertProtected(bob, false);
        Bukkit.dispatchCommand(bob, "build");
        assertProtected(bob, true);
        // The enter text "nun im Baumodus" is not a substring of "nun nicht mehr im Baumodus", so
        // each count sees exactly one message.
        assertEquals(1, Host.count(bob, "nun im Baumodus"));
        assertEquals(1, Host.count(bob, "nicht mehr im Baumodus"));
    }

    @Test
    void buildNeedsLobbyAdmin() {
        StubPlayer pia = Host.join("Pia");
        Bukkit.dispatchCommand(pia, "build");
        assertEquals(1, Host.count(pia, "Du hast dazu keine Rechte."));
        assertTrue(Console.call(new BlockBreakEvent(pia)));
    }
}
