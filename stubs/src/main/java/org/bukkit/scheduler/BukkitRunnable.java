// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    public long next, period;
    public boolean cancelled;

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        next = plugin.getServer().tick + delay;
        this.period = period;
        plugin.getServer().tasks.add(this);
    }

    /**
     * Only sets a flag, even if never scheduled; Bukkit throws then.
     */
    public void cancel() { cancelled = true; }
}
