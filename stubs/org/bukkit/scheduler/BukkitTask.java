// Stand-in for Spigot's BukkitTask.
package org.bukkit.scheduler;

public interface BukkitTask {
	void cancel();
}
