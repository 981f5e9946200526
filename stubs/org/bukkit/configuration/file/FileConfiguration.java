// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	protected final Map<String, Object> values = new HashMap<>();

	public void load(InputStream in) {
		values.putAll(new Yaml().load(in));
	}

	public FileConfiguration options() {
		return this;
	}

	// Only saving copies defaults
	public FileConfiguration copyDefaults(boolean value) {
		return this;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	public int getInt(String path) {
		return ((Number) values.getOrDefault(path, 0)).intValue();
	}

	public String getString(String path) {
		// Unlike Bukkit, which returns toString of a non-string value, this cast throws
		// ClassCastException.
		return (String) values.get(path);
	}

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) {
		return (List<String>) values.getOrDefault(path, new ArrayList<>());
	}
}
