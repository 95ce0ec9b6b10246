// Stand-in for Spigot's KeyedBossBar.
package org.bukkit.boss;

public interface KeyedBossBar extends BossBar {
}
