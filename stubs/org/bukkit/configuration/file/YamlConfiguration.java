/*
 * Stand-in for the Bukkit API: a YAML file as nested sections, read and written through SnakeYAML.
 * A dotted path such as general.WalkSpeedWithHighEffect names a value inside its section. The
 * header is the block of '# ' lines on top of the file.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private Map<String, Object> root = new LinkedHashMap<>();
	private String header;

	/** A missing or unreadable file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			String text = Files.readString(file.toPath());
			StringBuilder header = new StringBuilder();
			for (String line : text.split("\n")) {
				if (!line.startsWith("#")) {
					break;
				}
				header.append(header.length() == 0 ? "" : "\n").append(line.replaceFirst("^# ?", ""));
			}
			config.header = header.length() == 0 ? null : header.toString();
			Map<String, Object> map = new Yaml().load(text);
			if (map != null) {
				config.root = map;
			}
		} catch (IOException e) {
			// Missing or unreadable: stays empty.
		}
		return config;
	}

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public String getString(String path) {
		return getString(path, null);
	}

	/** The value as text, or def when there is none. */
	public String getString(String path, String def) {
		Object value = get(path);
		return value == null ? def : String.valueOf(value);
	}

	/** The number, or def when the value is missing or no number. */
	public int getInt(String path, int def) {
		return get(path) instanceof Number n ? n.intValue() : def;
	}

	public double getDouble(String path, double def) {
		return get(path) instanceof Number n ? n.doubleValue() : def;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		}
		section.put(keys[keys.length - 1], value);
	}

	public Options options() {
		return new Options();
	}

	public class Options {
		public Options header(String text) {
			header = text;
			return this;
		}
	}

	/** Creates the missing parent folders, then writes the header and the values block-style. */
	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		StringBuilder text = new StringBuilder();
		if (header != null) {
			for (String line : header.split("\n")) {
				text.append("# ").append(line).append('\n');
			}
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		text.append(new Yaml(options).dump(root));
		Files.writeString(file.toPath(), text);
	}
}
