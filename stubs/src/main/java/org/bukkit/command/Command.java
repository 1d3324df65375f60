package org.bukkit.command;

/**
 * Stand-in for the Bukkit API: a command that can be run.
 */
public abstract class Command {

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
