/*
 * Entry point of a lobby plugin. Bukkit calls onEnable, which first stores the singleton and
 * copies the bundled config, then adds any missing keys to config.yml through loadDefaultConfig,
 * binds three commands and registers four listeners. It then starts a repeating task that sends
 * the tab-list header and footer held in StringHandler to every online player. Finally it sets
 * each loaded world to a fixed time, clear weather, peaceful difficulty and no natural spawning.
 * Other code reaches the plugin through the static getInstance.
 */
package de.caldevo.lobbysystem;

import de.caldevo.lobbysystem.commands.BuildCommand;
import de.caldevo.lobbysystem.commands.SetWarpCommand;
import de.caldevo.lobbysystem.commands.SetupCommand;
import de.caldevo.lobbysystem.listener.CancelListener;
import de.caldevo.lobbysystem.listener.InteractListener;
import de.caldevo.lobbysystem.listener.InventoryClickListener;
import de.caldevo.lobbysystem.listener.JoinListener;
import de.caldevo.lobbysystem.utils.StringHandler;
import de.caldevo.lobbysystem.utils.UtilMethods;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Bukkit creates one instance of this class and calls onEnable when the plugin is enabled; the
 * static instance field lets other classes reach it without passing it around.
 */
public class Main extends JavaPlugin {

    /**
     * Set in loadConfig rather than in a constructor, so getInstance returns null until onEnable
     * has run its first statement.
     */
    private static Main instance;

    public static Main getInstance() {
        return instance;
    }


    /**
     * Order matters here: the instance is stored and the config keys are written before any
     * command or listener is registered, so both are in place before any handler can run.
     */
    @Override
    public void onEnable() {

        /**
         * Anmeldung der Plugin-Commands, Events, Configs, ect.
         */

        loadConfig();
        loadDefaultConfig();

        // Commands
        getCommand("build").setExecutor(new BuildCommand());
        // As with build on the line above, getCommand returns null for a name the plugin
        // description does not declare, and the chained setExecutor would then throw; setup and
        // setwarp must therefore be declared there too.
        getCommand("setup").setExecutor(new SetupCommand());
        getCommand("setwarp").setExecutor(new SetWarpCommand());

        // Events
        Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
        Bukkit.getPluginManager().registerEvents(new InteractListener(), this);
        Bukkit.getPluginManager().registerEvents(new CancelListener(), this);
        Bukkit.getPluginManager().registerEvents(new InventoryClickListener(), this);


        /**
         * Runnable für Header & Footer
         */

        new BukkitRunnable() {

            // Runs on the main thread every 15 ticks (0.75 s at the normal 20 ticks per second),
            // starting after a first wait of 15 ticks. Header and footer are read fresh on each
            // run, so new joiners and changed values show up within one period.
            @Override
            public void run() {
                for(Player all : Bukkit.getOnlinePlayers()) {
                    UtilMethods.sendTablistHeaderAndFooter(all, StringHandler.header, StringHandler.footer);
                }
            }
        }.runTaskTimer(this, 15,15);

        /**
         * Deaktiviere den DayLight-Cycle und Setz die Zeit auf Tag
         */

        Bukkit.getWorlds().forEach(current -> {
            // This runs once at enable for the worlds loaded at that moment; a world loaded later
            // keeps its own settings.
            current.setTime(0);
            current.setAnimalSpawnLimit(0);
            current.setThundering(false);
            current.setStorm(false);
            current.setDifficulty(Difficulty.PEACEFUL);
            // With the daylight cycle off, the time set above stays fixed; with mob spawning off
            // and an animal limit of 0, no creatures appear on their own.
            current.setGameRuleValue("doDaylightCycle", "false");
            current.setGameRuleValue("doMobSpawning", "false");
        });

    }



    /**
     * This must run before anything calls getInstance, because it is the only place the instance
     * is stored. saveDefaultConfig copies the config.yml bundled in the jar only when no file
     * exists yet.
     */
    public void loadConfig() {
        instance = this;
        this.getConfig().options().copyDefaults();
        this.saveDefaultConfig();
    }

    /**
     * Adds every key the file lacks and leaves existing values untouched, so the owner's edits
     * survive a restart; the path is relative to the server's working directory. Each missing key
     * triggers its own save of the whole file, so on a fresh file all 32 keys are missing and the
     * file is written 32 times. A save that throws IOException is ignored and the key stays only
     * in memory, though a later successful save in the same call still writes it.
     */
    public static void loadDefaultConfig() {
        File file = new File("plugins/LobbySystemTPC/config.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

        if (!cfg.isSet("Prefix")) {
            cfg.set("Prefix", "&8| &6Lobby&eSystem &8>> &7");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("NoPerm")) {
            cfg.set("NoPerm", "Du hast dazu keine Rechte.");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("Servername")) {
            cfg.set("Servername", "DeinServer.de");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("WelcomeTitel")) {
            cfg.set("WelcomeTitel", "&8| &6Lobby&eSystem &8» &7");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("WelcomeSubTitel")) {
            cfg.set("WelcomeSubTitel", "&6DeinServer.DE");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("Level")) {
            // Stored as an integer, unlike the string values around it.
            cfg.set("Level", 2021);
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }

        if (!cfg.isSet("Header")) {
            cfg.set("Header", "&e&lWillkommen auf DeinServer.de");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("Footer")) {
            cfg.set("Footer", "Ein Zeilenumbruch geht mir &a&lBackslash n");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }

        if (!cfg.isSet("NavigatorName")) {
            cfg.set("NavigatorName", "&8| &eNavigator");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("ProfileName")) {
            cfg.set("ProfileName", "&8| &eFreunde");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("GadgetsName")) {
            cfg.set("GadgetsName", "&8| &eGadgets");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("SilentName")) {
            cfg.set("SilentName", "&8| &eSilentLobby");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("PlayerHiderName")) {
            cfg.set("PlayerHiderName", "&8| &ePlayerHider");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }

        if (!cfg.isSet("NavigatorInventoryName")) {
            cfg.set("NavigatorInventoryName", "&cTeleporter");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("GadgetsInventoryName")) {
            cfg.set("GadgetsInventoryName", "&cGadgets");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("PlayerHiderInventoryName")) {
            cfg.set("PlayerHiderInventoryName", "&cPlayerHider");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }

        // All eight numbered item keys get the same default string; only the separate name keys
        // below differ between slots.
        if (!cfg.isSet("NavigatorItem1")) {
            cfg.set("NavigatorItem1", "BARRIER");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("NavigatorItem2")) {
            cfg.set("NavigatorItem2", "BARRIER");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("NavigatorItem3")) {
            cfg.set("NavigatorItem3", "BARRIER");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("NavigatorItem4")) {
            cfg.set("NavigatorItem4", "BARRIER");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("NavigatorItem5")) {
            cfg.set("NavigatorItem5", "BARRIER");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("NavigatorItem6")) {
            cfg.set("NavigatorItem6", "BARRIER");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("NavigatorItem7")) {
            cfg.set("NavigatorItem7", "BARRIER");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("NavigatorItem8")) {
            cfg.set("NavigatorItem8", "BARRIER");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }


        // Each name default is unique and ends in its slot number, which keeps the eight slots
        // apart wherever they are matched by name.
        if (!cfg.isSet("NavigatorItem1name")) {
            cfg.set("NavigatorItem1name", "&c1");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("NavigatorItem2name")) {
            cfg.set("NavigatorItem2name", "&c2");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("NavigatorItem3name")) {
            cfg.set("NavigatorItem3name", "&c3");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("NavigatorItem4name")) {
            cfg.set("NavigatorItem4name", "&c4");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("NavigatorItem5name")) {
            cfg.set("NavigatorItem5name", "&c5");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("NavigatorItem6name")) {
            cfg.set("NavigatorItem6name", "&c6");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("NavigatorItem7name")) {
            cfg.set("NavigatorItem7name", "&c7");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }
        if (!cfg.isSet("NavigatorItem8name")) {
            cfg.set("NavigatorItem8name", "&c8");
            try {
                cfg.save(file);
            } catch (IOException e) {
            }
        }

        }

    }
