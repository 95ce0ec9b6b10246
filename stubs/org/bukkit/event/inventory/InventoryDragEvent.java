// Stand-in for Spigot's InventoryDragEvent.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class InventoryDragEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final InventoryView view;
	private boolean cancelled;

	public InventoryDragEvent(InventoryView view) {
		this.view = view;
	}

	public Inventory getInventory() {
		return view.getTopInventory();
	}

	/**
	 * Not Cancellable, unlike Spigot's, and nothing reads this flag.
	 */
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public HandlerList getHandlers() {
		return handlers;
	}
}
