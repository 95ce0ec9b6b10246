// Stand-in for Spigot's JavaPluginLoader: loads the plug-in that plugin.yml on the class path names, enables and disables it.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public final class JavaPluginLoader {
	/**
	 * Takes the plugins folder, where Spigot's takes the jar.
	 */
	public Plugin loadPlugin(File pluginsFolder) throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(JavaPluginLoader.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.description = description;
		plugin.dataFolder = new File(pluginsFolder, description.getName());
		return plugin;
	}

	public void enablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).setEnabled(true);
	}

	public void disablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).setEnabled(false);
	}
}
