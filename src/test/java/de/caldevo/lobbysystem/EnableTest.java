/*
 * Enables the plug-in over a config that sets only Footer, then checks three things: the other
 * defaults are filled in without overwriting Footer, each world is fixed to a calm, peaceful day,
 * and the tab list is sent on join and sent again later.
 */
package de.caldevo.lobbysystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

import stub.StubPlayer;

class EnableTest {

    @BeforeAll
    static void enable() throws Exception {
        // The Java text holds a literal backslash and n plus an &a code, which the plug-in must
        // turn into a line break and §a, as the tab-list test expects.
        Host.enable("Footer: 'Zeile 1\\nZeile &a2'\n");
    }

    @Test
    void configGetsEveryDefaultAndKeepsTheAdminsValue() throws Exception {
        Map<String, Object> bundled;
        Map<String, Object> written;
        try (InputStream bundledIn = getClass().getResourceAsStream("/config.yml");
                InputStream writtenIn = new FileInputStream("plugins/LobbySystemTPC/config.yml")) {
            bundled = new Yaml().load(bundledIn);
            written = new Yaml().load(writtenIn);
        }
        // Equal key sets mean no default is missing and nothing extra was written; only Footer
        // must keep the value given above.
        assertEquals(bundled.keySet(), written.keySet());
        bundled.keySet().stream().filter(key -> !key.equals("Footer"))
                .forEach(key -> assertEquals(bundled.get(key), written.get(key), key));
        assertEquals("Zeile 1\\nZeile &a2", written.get("Footer"));
    }

    @Test
    void worldsAreFixedToAPeacefulDay() {
        for (World world : Bukkit.getWorlds()) {
            assertEquals(0, world.getTime());
            assertEquals(Difficulty.PEACEFUL, world.getDifficulty());
            assertFalse(world.hasStorm() || world.isThundering());
            assertEquals(0, world.getAnimalSpawnLimit());
            assertEquals("false", world.getGameRuleValue("doDaylightCycle"));
            assertEquals("false", world.getGameRuleValue("doMobSpawning"));
        }
    }

    @Test
    void tabListIsSentOnJoinAndAgainByTheTimer() throws Exception {
        StubPlayer alex = Host.join("Alex");
        assertEquals("§e§lWillkommen auf DeinServer.de", alex.header);
        assertEquals("Zeile 1\nZeile §a2", alex.footer);
        alex.setPlayerListHeaderFooter(null, null);
        // Clearing both lines, then polling up to 60 times at 50 ms (about three seconds), shows
        // that a repeating task sends them again; the loop ends as soon as footer is set.
        for (int i = 0; i < 60 && alex.footer == null; i++) {
            Thread.sleep(50);
        }
        assertEquals("§e§lWillkommen auf DeinServer.de", alex.header);
        assertEquals("Zeile 1\nZeile §a2", alex.footer);
    }
}
