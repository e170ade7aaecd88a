package org.bukkit;

// Stand-in for the Bukkit API.

public enum ChatColor {

	GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}

}
