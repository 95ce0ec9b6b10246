// Stand-in for Spigot's HumanEntity.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends LivingEntity {
	InventoryView openInventory(Inventory inventory);

	void closeInventory();

	// The open view; the stand-in answers null when none is open, where Spigot gives the player's own inventory view.
	InventoryView getOpenInventory();
}
