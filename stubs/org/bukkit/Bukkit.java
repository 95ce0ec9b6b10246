// Stand-in for Spigot's Bukkit: the static face of the stand-in's CraftServer.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarFlag;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.KeyedBossBar;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static CraftServer server;

	public static Server getServer() {
		return server;
	}

	// Spigot sets its server once; the stand-in takes each new one, as the tests start a server anew.
	public static void setServer(Server server) {
		Bukkit.server = (CraftServer) server;
	}

	public static String getName() {
		// A fixed name here, where Spigot gives the running server's name.
		return "Spigot stand-in";
	}

	public static String getVersion() {
		return "stand-in (MC: 1.19.4)";
	}

	public static boolean getOnlineMode() {
		// Always false here, where Spigot reports the server's online-mode setting.
		return false;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static BukkitScheduler getScheduler() {
		return server;
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return server.dispatchCommand(sender, commandLine);
	}

	public static KeyedBossBar createBossBar(NamespacedKey key, String title, BarColor color, BarStyle style, BarFlag... flags) {
		// Only the title is passed on, so the key, colour, style and flags are ignored here, while
		// Spigot applies them all.
		return server.createBossBar(title);
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new CraftServer.CraftInventory(owner, size, title);
	}

	public static boolean addRecipe(Recipe recipe) {
		return server.addRecipe(recipe);
	}

	public static List<Recipe> getRecipesFor(ItemStack result) {
		return server.getRecipesFor(result);
	}
}
