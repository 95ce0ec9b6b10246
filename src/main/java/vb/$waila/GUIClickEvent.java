/*
 * Bukkit event that carries one click on a plugin GUI: the GUI's string id, the clicked slot and
 * the entity that clicked, all fixed when it is built. Every instance shares one static handler
 * list, which Bukkit's event system reaches through getHandlerList as well as getHandlers.
 */
package vb.$waila;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class GUIClickEvent extends Event {
	private static final HandlerList HANDLERS = new HandlerList();
	private final String id;
	private final int slot;
	private final HumanEntity whoClicked;

	public GUIClickEvent(String id, int slot, HumanEntity whoClicked) {
		this.id = id;
		this.slot = slot;
		this.whoClicked = whoClicked;
	}

	public String getID() {
		return id;
	}

	public int getSlot() {
		return slot;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public HandlerList getHandlers() {
		return HANDLERS;
	}

	public static HandlerList getHandlerList() {
		return HANDLERS;
	}
}
