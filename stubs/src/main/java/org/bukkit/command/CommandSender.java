package org.bukkit.command;

// Stand-in for the Bukkit API: whoever sends commands; what it receives is printed behind its
// prefix.

public class CommandSender {

	private final String prefix;

	public CommandSender(String prefix) {
		this.prefix = prefix;
	}

	public void sendMessage(String message) {
		System.out.println(prefix + message);
	}

}
