package vb.$waila;

import java.io.File;

import org.bukkit.craftbukkit.CraftPlayer;
import org.bukkit.craftbukkit.CraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

// Each test starts the stand-in server with WAILA in a new folder, and lets Steve, an operator, join.
abstract class PluginTest {
	/**
	 * A new folder for each test, so no config or player data carries over.
	 */
	@TempDir
	File folder;
	CraftServer server;
	CraftPlayer player;

	@BeforeEach
	void start() throws Exception {
		server = new CraftServer(folder);
		server.start();
		player = server.join("Steve");
		player.setOp(true);
	}

	// The title of Steve's boss bar after the task has run, null when he is not on it.
	String bar() {
		server.tick(5);
		// The first bar Steve is on; other bars are ignored.
		return server.bossBars.stream().filter(bar -> bar.getPlayers().contains(player)).map(bar -> bar.getTitle()).findFirst().orElse(null);
	}
}
