package org.bukkit;

// Stand-in for the Bukkit API: the colours as the codes that chat carries.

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
