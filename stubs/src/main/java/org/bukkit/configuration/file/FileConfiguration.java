// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration {
	final File file;
	final Map<String, Object> values = new LinkedHashMap<>(), defaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.file = file;
		this.defaults = new Yaml().load(defaults);
		if (file.exists()) try (Reader in = new FileReader(file)) {
			values.putAll(new Yaml().load(in));
		}
	}

	public FileConfiguration options() { return this; }
	/**
	 * Copies at once and returns nothing, whereas Bukkit's version only sets a flag and returns
	 * the options.
	 */
	public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
	public String getString(String key) { return Objects.toString(values.getOrDefault(key, defaults.get(key)), null); }

	public void save() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
