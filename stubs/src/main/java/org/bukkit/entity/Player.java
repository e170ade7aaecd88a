package org.bukkit.entity;

// Stand-in for the Bukkit API.

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private final Location location;

	public Player(String name, Location location) {
		super("[" + name + "] ");
		this.location = location;
	}

	/**
	 * Returns its own Location, unlike Bukkit, which gives a fresh copy.
	 */
	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

}
