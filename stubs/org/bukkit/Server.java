/*
 * Stand-in for a Bukkit server, not the real one: it loads the plugin that plugin.yml on the
 * classpath names, in one world named world with one player named player, and lets a person drive
 * it by typed lines (README.md lists them). Its data folder is plugins/<name>/ below the folder it
 * is given. It is also the org.bukkit.Server that the plugin asks for worlds and its plugin
 * manager.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Server {
	private final World world = new World("world");
	private final Player player = new Player("player", new Location(world, 0, 64, 0));
	private final PluginManager pluginManager = new PluginManager();
	private final PluginDescriptionFile description;
	private final JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			try {
				server.line(line);
			} catch (Exception e) {
				System.out.println("Error in line '" + line + "': " + e);
			}
		}
		server.stop();
	}

	/** Loads the plugin and enables it, with its data folder below the given folder. */
	public Server(File folder) throws Exception {
		description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = JavaPlugin.create(description.getMain());
		plugin.init(this, description, new File(folder, "plugins/" + description.getName()));
		plugin.onEnable();
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	/** Carries out one typed line; README.md lists them. */
	public void line(String line) throws Exception {
		String[] w = line.trim().split("\\s+");
		if (w[0].startsWith("/")) {
			String label = w[0].substring(1);
			Map<String, Object> command = description.getCommands().get(label);
			String[] args = Arrays.copyOfRange(w, 1, w.length);
			if (command == null) {
				System.out.println("Unknown command: " + label);
			} else if (!plugin.onCommand(player, new Command(), label, args)) {
				player.sendMessage(String.valueOf(command.get("usage")).replace("<command>", label));
			}
		} else if (w[0].equals("perm")) {
			player.addPermission(w[1]);
		} else if (w[0].equals("click")) {
			Action action = w[1].equals("left") ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK;
			pluginManager.callEvent(new PlayerInteractEvent(player, action, world.getBlockAt(at(w))));
		} else if (w[0].equals("move")) {
			player.teleport(at(w));
			pluginManager.callEvent(new PlayerMoveEvent(player));
		} else if (w[0].equals("potion")) {
			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.parseInt(w[2]), Integer.parseInt(w[1])));
		} else if (w[0].equals("sneak")) {
			player.setSneaking(Boolean.parseBoolean(w[1]));
		} else if (w[0].equals("block")) {
			System.out.println(world.getBlockAt(at(w)).getType());
		} else if (!w[0].isEmpty()) {
			System.out.println("Unknown line: " + line);
		}
	}

	/** The place that the last three words of a line name. */
	private Location at(String[] w) {
		int n = w.length;
		return new Location(world, Integer.parseInt(w[n - 3]), Integer.parseInt(w[n - 2]), Integer.parseInt(w[n - 1]));
	}

	public void stop() {
		plugin.onDisable();
	}
}
