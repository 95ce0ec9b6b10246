// Stand-in for Spigot's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	private BukkitTask task;

	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		return task = Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period);
	}

	/**
	 * Before scheduling, this throws NullPointerException, not IllegalStateException.
	 */
	public void cancel() {
		task.cancel();
	}
}
