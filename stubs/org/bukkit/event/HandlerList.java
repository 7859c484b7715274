/*
 * Stand-in for the Bukkit API: drops the listeners that a plugin registered.
 */
package org.bukkit.event;

import org.bukkit.plugin.Plugin;

public class HandlerList {
	public static void unregisterAll(Plugin plugin) {
		plugin.getServer().getPluginManager().unregisterAll(plugin);
	}
}
