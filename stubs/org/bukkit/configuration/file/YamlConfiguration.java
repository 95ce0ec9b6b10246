// Stand-in for Spigot's YamlConfiguration, over SnakeYAML as Spigot's is.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	private final YamlConfigurationOptions options = new YamlConfigurationOptions();

	public YamlConfigurationOptions options() {
		return options;
	}

	public void save(File file) throws IOException {
		Map<String, Object> values = map;
		if (options.copyDefaults && defaults != null) {
			values = new LinkedHashMap<>(defaults.map);
			values.putAll(map);
		}
		DumperOptions dumperOptions = new DumperOptions();
		dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		String header = options.header == null ? "" : "# " + options.header.replace("\n", "\n# ") + "\n";
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.writeString(file.toPath(), header + new Yaml(dumperOptions).dump(values), StandardCharsets.UTF_8);
	}

	// A missing or unreadable file gives an empty configuration, as in Spigot.
	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			return loadConfiguration(reader);
		} catch (IOException e) {
			return new YamlConfiguration();
		}
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		// Malformed YAML throws SnakeYAML's exception here, whereas Spigot's loadConfiguration
		// logs it and returns an empty configuration.
		Map<String, Object> loaded = new Yaml().load(reader);
		if (loaded != null) {
			config.map = loaded;
		}
		return config;
	}
}
