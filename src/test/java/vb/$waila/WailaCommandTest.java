/*
 * Checks the waila command. Each use toggles Steve's boss bar and tells him so in chat, and a
 * non-operator is refused and keeps his bar. A hidden bar stays hidden across a quit, a restart
 * and a rejoin, being stored as bossbar OFF in his player data.
 */
package vb.$waila;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.CraftServer;
import org.junit.jupiter.api.Test;

class WailaCommandTest extends PluginTest {
	@Test
	void togglesTheBossBar() {
		player.getWorld().getBlockAt(0, 65, 3).setType(Material.DIRT);
		Bukkit.dispatchCommand(player, "waila");
		assertNull(bar());
		Bukkit.dispatchCommand(player, "waila");
		assertEquals("§a+ §fDirt", bar());
		assertEquals(List.of("§7WAILA hidden.", "§7WAILA shown."), player.chat);
	}

	@Test
	void refusesWithoutPermission() {
		player.getWorld().getBlockAt(0, 65, 3).setType(Material.DIRT);
		// The stub grants a permission only to operators.
		player.setOp(false);
		Bukkit.dispatchCommand(player, "waila");
		assertEquals(List.of("§cYou do not have permission to do that."), player.chat);
		assertEquals("§a+ §fDirt", bar());
	}

	@Test
	void keepsTheBossBarStateAcrossARestartAndARejoin() throws Exception {
		Bukkit.dispatchCommand(player, "waila");
		server.quit(player);
		// onQuit dropped Steve's document, so getData reloads it from the saved file.
		assertEquals("OFF", PlayerDataManager.getInstance().getData(player, "bossbar"));
		server.shutdown();
		server = new CraftServer(folder);
		server.start();
		// The same name gives the same UUID, so the saved data applies to the new player object.
		player = server.join("Steve");
		player.getWorld().getBlockAt(0, 65, 3).setType(Material.DIRT);
		assertNull(bar());
		player.setOp(true);
		Bukkit.dispatchCommand(player, "waila");
		server.quit(player);
		player = server.join("Steve");
		assertEquals("§a+ §fDirt", bar());
		// Only one bar has players, so rejoining left no second bar shown.
		assertEquals(1, server.bossBars.stream().filter(bar -> !bar.getPlayers().isEmpty()).count());
	}
}
