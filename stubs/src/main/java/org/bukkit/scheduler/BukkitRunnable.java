package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.plugin.Plugin;

import stub.Console;

/**
 * Stand-in for the Bukkit API: a task that the scheduler runs; one tick is 50 ms.
 */
public abstract class BukkitRunnable implements Runnable {

    /** Runs on a daemon timer thread that holds the console's lock, as if on the server's own thread. */
    public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        // Scheduling twice is not refused here; Bukkit throws IllegalStateException.
        Timer timer = new Timer(plugin.getName() + " timer", true);
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (Console.class) {
                    BukkitRunnable.this.run();
                }
            }
        }, delay * 50, period * 50);
        return timer::cancel;
    }
}
