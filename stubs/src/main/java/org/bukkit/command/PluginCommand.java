package org.bukkit.command;

/**
 * Stand-in for the Bukkit API: a command that plugin.yml declares, run by the executor that the
 * plug-in sets.
 */
public final class PluginCommand extends Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // Skips Bukkit's permission check.
        return executor.onCommand(sender, this, commandLabel, args);
    }
}
