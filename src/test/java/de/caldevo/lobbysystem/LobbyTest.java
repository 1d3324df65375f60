/*
 * Drives joins, quits and hotbar clicks through Console and checks what a joining player gets, how
 * every sidebar is refreshed, and how the PlayerHider, SilentLobby and Gadgets items act. All
 * tests in the class share one server, so counts that other tests could change are taken relative
 * to the state just before.
 */
package de.caldevo.lobbysystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stub.Console;
import stub.StubPlayer;

class LobbyTest {

    @BeforeAll
    static void enable() throws Exception {
        Host.enable(null);
    }

    private static void assertItem(StubPlayer player, int slot, Material type, String name) {
        ItemStack item = player.getInventory().getItem(slot);
        assertEquals(type, item.getType());
        assertEquals(name, item.getItemMeta().getDisplayName());
    }

    private static boolean sidebarShows(StubPlayer player, String line) {
        return player.scoreboard.getObjective(DisplaySlot.SIDEBAR).getDisplayName().equals("DeinServer.de")
                && player.scoreboard.getEntries().contains(line);
    }

    @Test
    void joinSetsUpThePlayerAndRefreshesEveryone() {
        PlayerJoinEvent event = Console.join("Alex");
        StubPlayer alex = (StubPlayer) event.getPlayer();
        // A null join message means nothing is broadcast; health 6 is the three hearts that the
        // join sets.
        assertNull(event.getJoinMessage());
        assertEquals("§8| §6Lobby§eSystem §8» §7 / §6DeinServer.DE", alex.title);
        assertEquals(2021, alex.level);
        assertEquals(6, alex.health);
        assertItem(alex, 0, Material.COMPASS, "§8| §eNavigator");
        assertItem(alex, 1, Material.BLAZE_ROD, "§8| §ePlayerHider");
        assertItem(alex, 3, Material.CHEST, "§8| §eGadgets");
        // Slot 5 stays empty without lobby.silenthub; Bea, who has that permission, gets the TNT
        // there.
        assertNull(alex.getInventory().getItem(5));
        assertItem(alex, 8, Material.SKULL_ITEM, "§8| §eFreunde");
        assertEquals("Alex", ((SkullMeta) alex.getInventory().getItem(8).getItemMeta()).getOwner());
        // No location is set in this class, so each join gets one not-found message, and only an
        // admin such as Bea also gets the /setup hint.
        assertEquals(1, Host.count(alex, "nicht§7 gefunden"));
        assertEquals(0, Host.count(alex, "/setup"));

        // For example, with three players online before Bea joins, both sidebars must then list
        // §a4.
        int before = Console.players.size();
        StubPlayer bea = Host.join("Bea", "lobby.admin", "lobby.silenthub");
        assertItem(bea, 5, Material.TNT, "§8| §eSilentLobby");
        assertEquals(1, Host.count(bea, "nicht§7 gefunden"));
        assertEquals(1, Host.count(bea, "/setup"));
        assertTrue(sidebarShows(alex, "§a" + (before + 1)));
        assertTrue(sidebarShows(bea, "§a" + (before + 1)));
    }

    @Test
    void quitHasNoMessage() {
        Host.join("Quinn");
        assertNull(Console.quit("Quinn").getQuitMessage());
        assertFalse(Console.players.stream().anyMatch(player -> player.getName().equals("Quinn")));
    }

    @Test
    void playerHiderChoicesChangeOnlyWhatTheClickerSees() {
        StubPlayer hans = Host.join("Hans");
        StubPlayer yuna = Host.join("Yuna", "lobby.yt");
        StubPlayer cem = Host.join("Cem");
        Console.use("Hans", 1);
        assertEquals("§cPlayerHider", hans.view.getTopInventory().getTitle());
        assertEquals(Material.INK_SACK, hans.view.getTopInventory().getItem(4).getType());

        // Slot 4 of the menu hides everyone except lobby.yt holders, so Hans still sees Yuna but
        // not Cem, while Cem's view of Hans is unchanged; the click also closes the menu.
        Console.click("Hans", 4);
        assertNull(hans.view);
        assertTrue(hans.canSee(yuna));
        assertFalse(hans.canSee(cem));
        assertTrue(cem.canSee(hans));

        Console.use("Hans", 1);
        // Slot 7 hides Yuna as well, and slot 1 shows everyone again; each of the three choices
        // sends one "Du siehst nun" message.
        Console.click("Hans", 7);
        assertFalse(hans.canSee(yuna));

        Console.use("Hans", 1);
        Console.click("Hans", 1);
        assertTrue(hans.canSee(yuna) && hans.canSee(cem));
        assertEquals(3, Host.count(hans, "Du siehst nun"));
    }

    @Test
    void silentLobbyItemHidesAndShowsThePlayer() {
        StubPlayer sam = Host.join("Sam", "lobby.silenthub");
        StubPlayer otto = Host.join("Otto");
        // Using slot 5 twice hides Sam from Otto and then shows him again, with one message each
        // way.
        Console.use("Sam", 5);
        assertFalse(otto.canSee(sam));
        assertEquals(1, Host.count(sam, "nun in der Silentlobby"));
        Console.use("Sam", 5);
        assertTrue(otto.canSee(sam));
        assertEquals(1, Host.count(sam, "nicht mehr in der Silentlobby"));
    }

    @Test
    void gadgetsItemTellsAndAnEmptySlotDoesNothing() {
        StubPlayer gina = Host.join("Gina");
        int messages = gina.messages.size();
        // Slot 2 is empty, so using it must send nothing and open no menu; slot 3 is the Gadgets
        // chest.
        Console.use("Gina", 2);
        assertEquals(messages, gina.messages.size());
        assertNull(gina.view);
        Console.use("Gina", 3);
        assertEquals(1, Host.count(gina, "in der Entwicklung"));
    }
}
