/*
 * Inventory holder that carries only a string id, so an inventory built with it can be recognised
 * by that id.
 */
package vb.$waila;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class GUIIdentifier implements InventoryHolder {
	private final String id;

	public GUIIdentifier(String id) {
		this.id = id;
	}

	public String getID() {
		return id;
	}

	public Inventory getInventory() {
		return null;
	}
}
