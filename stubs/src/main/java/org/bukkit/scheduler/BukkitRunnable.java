// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private long wait;

    /**
     * Returns void, not Bukkit's BukkitTask, and no cancel exists.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        wait = delay;
        Bukkit.tasks.add(() -> { if (--wait <= 0) { wait = period; run(); } });
    }
}
