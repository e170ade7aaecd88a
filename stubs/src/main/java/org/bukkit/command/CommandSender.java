package org.bukkit.command;

// Stand-in for the Bukkit API.

public class CommandSender {

	private final String prefix;

	/**
	 * Bukkit's CommandSender is an interface; this class prints prefixed lines.
	 */
	public CommandSender(String prefix) {
		this.prefix = prefix;
	}

	public void sendMessage(String message) {
		System.out.println(prefix + message);
	}

}
