// Stand-in for a player (CraftBukkit's CraftPlayer): keeps the messages and view it is sent, and turns its clicks into events.
package org.bukkit.craftbukkit;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class CraftPlayer extends CraftLivingEntity implements Player {
	public final List<String> chat = new ArrayList<>();
	public String actionBar;
	private final String name;
	private boolean sneaking;
	private InventoryView view;

	CraftPlayer(CraftWorld world, String name) {
		super(EntityType.PLAYER, new Location(world, 0.5, 64, 0.5, 0, 0));
		this.name = name;
	}

	public String getName() {
		return name;
	}

	// The UUID that an offline-mode server gives the name.
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public void sendMessage(String message) {
		chat.add(message);
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneak) {
		sneaking = sneak;
	}

	public Player.Spigot spigot() {
		return new Player.Spigot() {
			public void sendMessage(ChatMessageType position, BaseComponent... components) {
				if (position == ChatMessageType.ACTION_BAR) {
					actionBar = BaseComponent.toLegacyText(components);
				} else {
					chat.add(BaseComponent.toLegacyText(components));
				}
			}
		};
	}

	public InventoryView openInventory(Inventory inventory) {
		view = new InventoryView() {
			public Inventory getTopInventory() {
				return inventory;
			}

			public HumanEntity getPlayer() {
				return CraftPlayer.this;
			}

			public String getTitle() {
				return ((CraftServer.CraftInventory) inventory).title;
			}
		};
		return view;
	}

	public void closeInventory() {
		view = null;
	}

	public InventoryView getOpenInventory() {
		return view;
	}

	// A right click on the block, with the item in hand (null when the hand is empty, as Spigot gives it).
	public void rightClick(Block block) {
		ItemStack item = getEquipment().getItemInHand();
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(this, Action.RIGHT_CLICK_BLOCK, item.getType().isAir() ? null : item, block));
	}

	// A click on a slot of the open view: unless a handler cancels it, the slot's item is taken out.
	public InventoryClickEvent click(int slot) {
		InventoryClickEvent event = new InventoryClickEvent(view, slot);
		Bukkit.getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			event.getInventory().setItem(slot, null);
		}
		return event;
	}
}
