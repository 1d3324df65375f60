package de.caldevo.lobbysystem.utils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Keeps the spawn and warps 1 to 8 by name in locations.yml, beside the config.
 */
public class LocationHandler {

    /**
     * The names that /setwarp takes and the navigator teleports to.
     */
    public static final List<String> names = Arrays.asList("spawn", "1", "2", "3", "4", "5", "6", "7", "8");

    // Hard-wired to the plugin folder like the config in Main.loadDefaultConfig.
    private static final File file = new File("plugins/LobbySystemTPC/locations.yml");

    public static void setLocation(String name, Location loc) throws IOException {
        // The whole file is loaded first, so the other names already saved survive the save below.
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        cfg.set(name + ".world", loc.getWorld().getName());
        cfg.set(name + ".x", loc.getX());
        cfg.set(name + ".y", loc.getY());
        cfg.set(name + ".z", loc.getZ());
        // Yaw and pitch are widened to double to match the getDouble reads in getLocation.
        cfg.set(name + ".yaw", (double) loc.getYaw());
        cfg.set(name + ".pitch", (double) loc.getPitch());
        cfg.save(file);
    }

    public static boolean locationIsExisting(String name) {
        // This is true once anything is stored under the name, whether or not every key is there.
        return YamlConfiguration.loadConfiguration(file).isSet(name);
    }

    public static Location getLocation(String name) {
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // A world that is not loaded gives a Location with a null world. Check locationIsExisting
        // before reading a name.
        return new Location(Bukkit.getWorld(cfg.getString(name + ".world")), cfg.getDouble(name + ".x"),
                cfg.getDouble(name + ".y"), cfg.getDouble(name + ".z"), (float) cfg.getDouble(name + ".yaw"),
                (float) cfg.getDouble(name + ".pitch"));
    }
}
