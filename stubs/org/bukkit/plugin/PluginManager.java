/*
 * Stand-in for the Bukkit API: keeps the registered listeners and hands each event to their
 * @EventHandler methods that take it.
 */
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final Map<Listener, Plugin> listeners = new LinkedHashMap<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.put(listener, plugin);
	}

	public void unregisterAll(Plugin plugin) {
		listeners.values().removeIf(plugin::equals);
	}

	public void callEvent(Object event) throws Exception {
		for (Listener listener : new ArrayList<>(listeners.keySet())) {
			for (Method m : listener.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1
						&& m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(listener, event);
				}
			}
		}
	}
}
