package valriTia.highway;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class BlockSelectorConfigUtility {

	Main plugin;
	public BlockSelectorConfigUtility (Main plugin) {
		this.plugin = plugin;
		this.loadConfig();
	}
	
	private void loadConfig() {
		File configFile = new File(plugin.getDataFolder(), "temp.yml");
		try {
			if (configFile.exists()) {
				configFile.delete();
			}
			if (!configFile.exists()) {
				System.out.println("... Starting temp creation ...");
				this.createConfig();
			}
		} catch (Exception e) {
			System.err.println("Can't create temp file, see info below:");
			e.printStackTrace();
		}
	}
	
	private void createConfig() {
		File configFile = new File(plugin.getDataFolder(), "temp.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		config.options().header("Info:\n" +
				"Do not edit or delete this file!");
		try {
			config.save(configFile);
			System.out.println("... Finished new temp creation!");
		} catch (IOException e) {
			System.err.println("Can't create temp file, see info below:");
			e.printStackTrace();
		}
	}
	
	public String getData(String name) {
		File configFile = new File(plugin.getDataFolder(), "temp.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		String worldname = config.getString(name+".world");
		Integer x1 = (Integer) config.get(name+".x1");
		Integer y1 = (Integer) config.get(name+".y1");
		Integer z1 = (Integer) config.get(name+".z1");
		Integer x2 = (Integer) config.get(name+".x2");
		Integer y2 = (Integer) config.get(name+".y2");
		Integer z2 = (Integer) config.get(name+".z2");
		if(worldname == null) {
			return null;
		} else {
			return worldname+","+x1+","+y1+","+z1+","+x2+","+y2+","+z2;
		}
	}
	
	public void setPunkt1(String name, int x, int y, int z) {
		File configFile = new File(plugin.getDataFolder(), "temp.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		config.set(name+".x1", x);
		config.set(name+".y1", y);
		config.set(name+".z1", z);
		try {
			if (!configFile.exists()) {
				this.createConfig();
			} else {
				config.save(configFile);
			}
		} catch (IOException e) {
			System.err.println("Can't create temp file, see info below:");
			e.printStackTrace();
		}
	}
	
	public void setPunkt2(String name, int x, int y, int z) {
		File configFile = new File(plugin.getDataFolder(), "temp.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		config.set(name+".x2", x);
		config.set(name+".y2", y);
		config.set(name+".z2", z);
		try {
			if (!configFile.exists()) {
				this.createConfig();
			} else {
				config.save(configFile);
			}
		} catch (IOException e) {
			System.err.println("Can't create temp file, see info below:");
			e.printStackTrace();
		}
	}
	
	public void setWorld(String name, String worldname) {
		File configFile = new File(plugin.getDataFolder(), "temp.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		config.set(name+".world", worldname);
		try {
			if (!configFile.exists()) {
				this.createConfig();
			} else {
				config.save(configFile);
			}
		} catch (IOException e) {
			System.err.println("Can't create temp file, see info below:");
			e.printStackTrace();
		}
	}
}
