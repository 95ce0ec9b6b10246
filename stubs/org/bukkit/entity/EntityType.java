// Stand-in for Spigot's EntityType.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ZOMBIE, COW, ARMOR_STAND;

	public String getName() {
		return name().toLowerCase();
	}
}
