package vb.$waila;

import java.util.HashMap;
import java.util.function.Function;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;

public class GUIManager implements Listener {
	private static GUIManager instance;
	private final HashMap<String, Function<Player, Inventory>> guis = new HashMap<>();

	public static GUIManager getInstance() {
		if (instance == null) {
			instance = new GUIManager();
		}
		return instance;
	}

	// shared: the inventory is built at the first open and shared by all players; else it is built anew at each open.
	public void register(String id, Function<Player, Inventory> gui, boolean shared) {
		// Holds the shared inventory, as a lambda cannot assign a local; each register call gets a
		// new one.
		Inventory[] sharedInventory = new Inventory[1];
		// A null from gui is not kept, so it is built again at the next open.
		guis.put(id, !shared ? gui : player -> sharedInventory[0] != null ? sharedInventory[0] : (sharedInventory[0] = gui.apply(player)));
	}

	public void open(String id, Player player) {
		// An id never registered throws NullPointerException.
		Inventory inventory = guis.get(id).apply(player);
		if (inventory != null) {
			player.openInventory(inventory);
		}
	}

	// No item can be taken out of a GUI or put in: its clicks are cancelled and handed on as GUIClickEvents.
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		if (event.getInventory().getHolder() instanceof GUIIdentifier) {
			event.setCancelled(true);
			Bukkit.getPluginManager().callEvent(new GUIClickEvent(((GUIIdentifier) event.getInventory().getHolder()).getID(), event.getRawSlot(), event.getWhoClicked()));
		}
	}

	/**
	 * Drags come as their own event, so they are cancelled too, without a GUIClickEvent.
	 */
	@EventHandler
	public void onInventoryDrag(InventoryDragEvent event) {
		if (event.getInventory().getHolder() instanceof GUIIdentifier) {
			event.setCancelled(true);
		}
	}
}
