// Stand-in for Spigot's Player.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.OfflinePlayer;

public interface Player extends HumanEntity, OfflinePlayer {
	boolean isSneaking();

	void setSneaking(boolean sneak);

	Spigot spigot();

	class Spigot {
		public void sendMessage(ChatMessageType position, BaseComponent... components) {
			throw new UnsupportedOperationException("Not supported yet.");
		}
	}
}
