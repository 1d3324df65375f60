package org.bukkit.configuration.file;

/**
 * Stand-in for the Bukkit API: the options of a file configuration. Nothing here asks for the
 * defaults to be copied into the saved file, so they never are.
 */
public class FileConfigurationOptions {

    /**
     * Always false here; Bukkit's can be set true with copyDefaults(true).
     */
    public boolean copyDefaults() {
        return false;
    }
}
