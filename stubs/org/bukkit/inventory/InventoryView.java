// Stand-in for Spigot's InventoryView.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {
	public abstract Inventory getTopInventory();

	public abstract HumanEntity getPlayer();

	public abstract String getTitle();
}
