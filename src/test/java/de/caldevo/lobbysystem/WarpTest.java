/*
 * Checks /setwarp, /setup and the navigator menu. locations.yml is cleared only once for the
 * class, so warps set in one test stay for the others, and each assertion is built to hold in any
 * test order.
 */
package de.caldevo.lobbysystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.caldevo.lobbysystem.utils.LocationHandler;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stub.Console;
import stub.StubPlayer;

class WarpTest {

    @BeforeAll
    static void enable() throws Exception {
        Host.enable(null);
    }

    private static void setWarp(StubPlayer player, String name, double x, double y, double z) {
        // Moving the player first makes /setwarp save exactly these coordinates in Console.world,
        // whose name is world.
        player.location = new Location(Console.world, x, y, z);
        Bukkit.dispatchCommand(player, "setwarp " + name);
    }

    @Test
    void setWarpSavesTheLocationForAdminsOnly() {
        StubPlayer ada = Host.join("Ada", "lobby.admin");
        setWarp(ada, "1", 10, 70, -5);
        // The command lower-cases Spawn, so it is read back as spawn.
        setWarp(ada, "Spawn", 1, 2, 3);
        assertEquals(10, LocationHandler.getLocation("1").getX());
        assertEquals(-5, LocationHandler.getLocation("1").getZ());
        assertEquals(2, LocationHandler.getLocation("spawn").getY());
        assertEquals("world", LocationHandler.getLocation("spawn").getWorld().getName());

        // Both commands get the usage text, giving a count of 2, and nothing is stored under 9.
        Bukkit.dispatchCommand(ada, "setwarp 9");
        Bukkit.dispatchCommand(ada, "setwarp");
        assertEquals(2, Host.count(ada, "Benutze §e/setwarp"));
        assertFalse(LocationHandler.locationIsExisting("9"));

        StubPlayer max = Host.join("Max");
        setWarp(max, "2", 0, 0, 0);
        assertEquals(1, Host.count(max, "Du hast dazu keine Rechte."));
        // No test here sets warp 2, so this proves that Max was refused, whatever the test order.
        assertFalse(LocationHandler.locationIsExisting("2"));
    }

    @Test
    void setupListsWhichWarpsAreSet() {
        StubPlayer ida = Host.join("Ida", "lobby.admin");
        setWarp(ida, "3", 0, 0, 0);
        Bukkit.dispatchCommand(ida, "setup");
        assertEquals(1, Host.count(ida, "§e3§7: §agesetzt"));
        // Warp 7 is never set in this class, so it always reads as missing.
        assertEquals(1, Host.count(ida, "§e7§7: §cfehlt"));
    }

    @Test
    void navigatorShowsTheConfiguredMenu() {
        StubPlayer nora = Host.join("Nora");
        Console.use("Nora", 0);
        Inventory menu = nora.view.getTopInventory();
        assertEquals("§cTeleporter", menu.getTitle());
        assertEquals(7, menu.getItem(0).getDurability());
        assertEquals(15, menu.getItem(40).getDurability());
        assertEquals(Material.NETHER_STAR, menu.getItem(22).getType());
        assertEquals("§c1", menu.getItem(11).getItemMeta().getDisplayName());
        // Each of the warps §c1 to §c8 must appear somewhere in slots 9 to 35; only warp 1 is
        // pinned, to slot 11.
        for (int warp = 1; warp <= 8; warp++) {
            String name = "§c" + warp;
            assertTrue(java.util.stream.IntStream.range(9, 36).anyMatch(slot -> menu.getItem(slot) != null
                    && name.equals(menu.getItem(slot).getItemMeta().getDisplayName())), name);
        }
    }

    @Test
    void navigatorClicksTeleportOrTellWhatIsMissing() {
        StubPlayer eva = Host.join("Eva", "lobby.admin");
        setWarp(eva, "4", 5, 65, 5);
        StubPlayer tom = Host.join("Tom");
        Console.use("Tom", 0);
        // Slot 33 leads to warp 4, which was set just before at y 65.
        Console.click("Tom", 33);
        assertEquals(65, tom.getLocation().getY());
        assertEquals(1, Host.count(tom, "§aerfolgreich"));

        int messages = tom.messages.size();
        Console.use("Tom", 0);
        // Slot 0 holds a pane, so the click sends nothing and the menu stays open.
        Console.click("Tom", 0);
        assertEquals(messages, tom.messages.size());
        assertNotNull(tom.view);

        long missing = Host.count(tom, "nicht§7 gefunden");
        // Counts are compared before and after because other tests may already have added
        // not-found messages; Tom, without lobby.admin, gets no /setup hint, while Eva gets one.
        Console.click("Tom", 31);
        assertEquals(missing + 1, Host.count(tom, "nicht§7 gefunden"));
        assertEquals(0, Host.count(tom, "/setup"));
        missing = Host.count(eva, "nicht§7 gefunden");
        long hints = Host.count(eva, "/setup");
        Console.use("Eva", 0);
        Console.click("Eva", 31);
        assertEquals(missing + 1, Host.count(eva, "nicht§7 gefunden"));
        assertEquals(hints + 1, Host.count(eva, "/setup"));

        Bukkit.dispatchCommand(eva, "build");
        Console.use("Eva", 0);
        // CancelListener lets Eva's clicks pass in build mode, yet the click in the navigator menu
        // must still come back cancelled.
        assertTrue(Console.click("Eva", 40));
    }
}
