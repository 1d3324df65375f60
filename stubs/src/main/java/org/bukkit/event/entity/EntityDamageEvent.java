package org.bukkit.event.entity;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Stand-in for the Bukkit API: an entity takes damage.
 */
public class EntityDamageEvent extends Event implements Cancellable {
}
