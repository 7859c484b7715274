/*
 * Stand-in for the Bukkit API: the base of a plugin's main class. The stand-in server creates it
 * through create, as the host creates each plugin once, and hands it its server, description and
 * data folder through init before onEnable. Any other JavaPlugin throws, as on the host.
 */
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements Plugin {
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private static boolean creating;

	/** Creates the plugin's main class; only here may a JavaPlugin be created. */
	public static JavaPlugin create(String main) throws Exception {
		creating = true;
		try {
			return (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		} finally {
			creating = false;
		}
	}

	public JavaPlugin() {
		if (!creating) {
			throw new IllegalStateException(getClass().getName() + ": the plugin is already created");
		}
		creating = false;
	}

	public void init(Server server, PluginDescriptionFile description, File dataFolder) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}
}
