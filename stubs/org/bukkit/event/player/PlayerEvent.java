// Stand-in for Spigot's PlayerEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public abstract class PlayerEvent extends Event {
	/**
	 * Subclasses share it, while Spigot's each own one.
	 */
	private static final HandlerList handlers = new HandlerList();
	protected Player player;

	public PlayerEvent(Player who) {
		player = who;
	}

	public final Player getPlayer() {
		return player;
	}

	public HandlerList getHandlers() {
		return handlers;
	}
}
