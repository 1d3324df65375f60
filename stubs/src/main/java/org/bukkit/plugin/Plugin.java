package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Stand-in for the Bukkit API: a plug-in.
 */
public interface Plugin {

    String getName();

    FileConfiguration getConfig();

    void onEnable();
}
