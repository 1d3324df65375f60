package org.bukkit.event;

/**
 * Stand-in for the Bukkit API: an event that a listener can stop from taking effect.
 */
public interface Cancellable {

    boolean isCancelled();

    void setCancelled(boolean cancel);
}
