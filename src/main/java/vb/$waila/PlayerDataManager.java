/*
 * Keeps one YAML document per player UUID in memory, backed by playerdata/<uuid>.yml in the
 * plugin's data folder. Join loads it at lowest priority, so later join handlers already find it.
 * Quit saves and drops it at monitor priority, after other quit handlers have set their values.
 * getData and setData load on demand, so they also work for a player who is not online.
 */
package vb.$waila;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerDataManager implements Listener {
	private static PlayerDataManager instance;
	private final HashMap<UUID, YamlConfiguration> data = new HashMap<>();

	public static PlayerDataManager getInstance() {
		if (instance == null) {
			instance = new PlayerDataManager();
		}
		return instance;
	}

	public Object getData(OfflinePlayer player, String key) {
		return getData(player).get(key);
	}

	public void setData(OfflinePlayer player, String key, Object value) {
		getData(player).set(key, value);
	}

	public void saveAllData() {
		for (Map.Entry<UUID, YamlConfiguration> entry : data.entrySet()) {
			saveData(entry.getKey(), entry.getValue());
		}
	}

	@EventHandler(priority = EventPriority.LOWEST)
	public void onJoin(PlayerJoinEvent event) {
		data.put(event.getPlayer().getUniqueId(), YamlConfiguration.loadConfiguration(getFile(event.getPlayer().getUniqueId())));
	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onQuit(PlayerQuitEvent event) {
		saveData(event.getPlayer().getUniqueId(), getData(event.getPlayer()));
		data.remove(event.getPlayer().getUniqueId());
	}

	private YamlConfiguration getData(OfflinePlayer player) {
		// computeIfAbsent keeps what it loads, so later calls edit the same document until it is
		// saved.
		return data.computeIfAbsent(player.getUniqueId(), uuid -> YamlConfiguration.loadConfiguration(getFile(uuid)));
	}

	private void saveData(UUID uuid, YamlConfiguration playerData) {
		try {
			playerData.save(getFile(uuid));
		} catch (IOException e) {
			// A failed write is only printed, so onQuit still drops the document and saveAllData
			// goes on to the next.
			e.printStackTrace();
		}
	}

	private File getFile(UUID uuid) {
		return new File(PluginMain.getInstance().getDataFolder(), "playerdata/" + uuid + ".yml");
	}
}
