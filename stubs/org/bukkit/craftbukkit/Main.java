// The example: plays the Spigot server for a short session with WAILA and prints what the player sees.
package org.bukkit.craftbukkit;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class Main {
	/**
	 * Unlike CraftBukkit's Main, which parses launch options and keeps a server running until it
	 * is stopped, this one plays a fixed session of joins, looks and clicks, then exits.
	 */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%6$s%n");
		// An outdated config.yml, which WAILA regenerates, and a newer WAILA on SpigotMC.
		Files.createDirectories(Path.of("plugins", "WAILA"));
		Files.writeString(Path.of("plugins", "WAILA", "config.yml"), "version: '0.9'\n");
		SpigotUpdateAPI.latestVersions.put("105587", "1.1");
		CraftServer server = new CraftServer(new File("."));
		Bukkit.addRecipe(new ShapedRecipe(NamespacedKey.fromString("crafting_table"), new ItemStack(Material.CRAFTING_TABLE)).shape("##", "##").setIngredient('#', Material.OAK_PLANKS));
		server.start();
		CraftPlayer player = server.join("Steve");
		player.setOp(true);
		World world = player.getWorld();
		world.spawnEntity(new Location(world, 0.5, 64, 3.5, 0, 0), EntityType.ZOMBIE);
		look(server, player, 0, "a zombie ahead");
		Block table = world.getBlockAt(-3, 65, 0);
		table.setType(Material.CRAFTING_TABLE);
		player.setSneaking(true);
		look(server, player, 90, "sneaking at a table");
		player.rightClick(table);
		Inventory gui = player.getOpenInventory().getTopInventory();
		System.out.print("right click on the table opens \"" + player.getOpenInventory().getTitle() + "\":");
		for (int slot = 0; slot < 54; slot++) {
			if (!gui.getItem(slot).getType().name().endsWith("STAINED_GLASS_PANE")) {
				System.out.print(" " + slot + "=" + gui.getItem(slot).getType());
			}
		}
		player.click(49);
		System.out.println("\nclick on slot 49 closes it: " + (player.getOpenInventory() == null));
		table.setType(Material.DIRT);
		player.rightClick(table);
		System.out.println("right click on dirt, action bar: " + player.actionBar);
		for (int i = 0; i < 2; i++) {
			Bukkit.dispatchCommand(player, "waila");
			look(server, player, 90, "/waila, chat: " + player.chat.get(i));
		}
		server.shutdown();
		System.exit(0);
	}

	private static void look(CraftServer server, CraftPlayer player, float yaw, String what) {
		player.teleport(new Location(player.getWorld(), 0.5, 64, 0.5, yaw, 0));
		server.tick(5);
		CraftServer.CraftBossBar bar = server.bossBars.get(0);
		System.out.printf("%s: boss bar %s \"%s\" at %.3f%n", what, bar.getPlayers().contains(player) ? "shows" : "hidden,", bar.getTitle(), bar.getProgress());
	}
}
