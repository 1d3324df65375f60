package org.bukkit.event;

/**
 * Stand-in for the Bukkit API: the base of all events. It keeps the flag of those that are
 * Cancellable.
 */
public abstract class Event {

    /**
     * Every event here keeps this flag; in Bukkit only Cancellable events have one.
     */
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
