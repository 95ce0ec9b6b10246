/*
 * Starts the stub server with no player and collects what the plugin logs while it is enabled. The
 * update message depends on the latest version set for SpigotMC, and a config whose version is not
 * 1.0 is kept as config.yml-OLD and written anew.
 */
package vb.$waila;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.craftbukkit.SpigotUpdateAPI;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartupTest {
	@TempDir
	File folder;
	final Logger logger = Logger.getLogger("WAILA");

	// What WAILA logs as it is enabled, with that latest version on SpigotMC (none: the check fails).
	List<String> start(String latest) throws Exception {
		// latestVersions is static, so it is cleared before each start.
		SpigotUpdateAPI.latestVersions.clear();
		if (latest != null) {
			SpigotUpdateAPI.latestVersions.put("105587", latest);
		}
		List<String> log = new ArrayList<>();
		// ArrayList.add returns true, so each record is collected and still logged.
		logger.setFilter(record -> log.add(record.getMessage()));
		new CraftServer(folder).start();
		// Removed so records logged after this start are not collected.
		logger.setFilter(null);
		return log;
	}

	@Test
	void reportsANewerVersion() throws Exception {
		assertTrue(start("2.0").contains("§rA new plugin version has been detected. (§a2.0§r)"));
	}

	@Test
	void reportsTheLatestVersionWhenNoneIsNewerOrTheCheckFails() throws Exception {
		assertTrue(start("1.0").contains("§rRunning §aWAILA§r on §a1.0§r version. (Latest)"));
		// With no version set the check fails, and the expected text is the same as when 1.0 is
		// latest.
		assertTrue(start(null).contains("§rRunning §aWAILA§r on §a1.0§r version. (Latest)"));
	}

	@Test
	void regeneratesAnOutdatedConfig() throws Exception {
		File config = new File(folder, "plugins/WAILA/config.yml");
		// The first start writes the config at version '1.0'.
		start(null);
		assertTrue(Files.readString(config.toPath()).contains("version: '1.0'"));
		Files.writeString(config.toPath(), "version: '0.9'\n");
		assertTrue(start(null).contains("Generating a new version of the config."));
		// The old file is kept unchanged beside the new one.
		assertEquals("version: '0.9'\n", Files.readString(new File(folder, "plugins/WAILA/config.yml-OLD").toPath()));
		assertTrue(Files.readString(config.toPath()).contains("version: '1.0'"));
	}
}
