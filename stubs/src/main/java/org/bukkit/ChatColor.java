package org.bukkit;

// Stand-in for the Bukkit API.

public class ChatColor {

	public static final String GREEN = "\u00a7a", RED = "\u00a7c";

}
