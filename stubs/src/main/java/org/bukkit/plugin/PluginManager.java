package org.bukkit.plugin;

// Stand-in for the Bukkit API: it has no events to hand to listeners.

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}

}
