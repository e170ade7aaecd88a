package org.bukkit;

// Stand-in for the Bukkit API.

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Gives a List, unlike Bukkit, which returns a Collection.
	 */
	public static List<Player> getOnlinePlayers() {
		return server.players;
	}

	public static void broadcastMessage(String message) {
		for (Player p : server.players) {
			p.sendMessage(message);
		}
		server.console.sendMessage(message);
	}

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

}
