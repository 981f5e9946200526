// Stand-in for Bukkit's PluginDescriptionFile: plugin.yml.
package org.bukkit.plugin;

import java.util.Map;
import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {
	public String getName() {
		return getString("name");
	}

	public String getVersion() {
		return getString("version");
	}

	public String getMain() {
		return getString("main");
	}

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		// Null without commands; Bukkit returns an empty map.
		return (Map<String, Map<String, Object>>) values.get("commands");
	}
}
