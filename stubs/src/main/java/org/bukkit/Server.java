package org.bukkit;

// Stand-in for a Minecraft server: it holds the online players, the one world and the scheduler.

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	final List<Player> players = new ArrayList<Player>();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final CommandSender console = new CommandSender("");
	private final PluginManager pluginManager = new PluginManager();

	public Server() {
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

}
