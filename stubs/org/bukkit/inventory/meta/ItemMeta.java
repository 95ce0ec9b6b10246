// Stand-in for Spigot's ItemMeta.
package org.bukkit.inventory.meta;

public interface ItemMeta {
	String getDisplayName();

	void setDisplayName(String name);
}
