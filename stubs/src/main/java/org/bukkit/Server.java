package org.bukkit;

// Stand-in for a Minecraft server: it runs the plugin of plugin.yml, its commands and its ticks.

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * A class built from "name@x,z" strings that loads and enables the plugin, unlike Bukkit, where
 * Server is an interface.
 */
public class Server {

	final List<Player> players = new ArrayList<Player>();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final CommandSender console = new CommandSender("");
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final JavaPlugin plugin;

	public Server(String... players) throws Exception {
		Bukkit.server = this;
		World world = new World();
		for (String player : players) {
			String[] at = player.split("[@,]");
			int x = Integer.parseInt(at[1]), z = Integer.parseInt(at[2]);
			this.players.add(new Player(at[0], new Location(world, x, world.getHighestBlockYAt(x, z), z)));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public void dispatch(String line) {
		String[] words = line.trim().split(" +");
		String prefix = description.get("name").toString().toLowerCase() + ":";
		String name = words[0].substring(words[0].startsWith(prefix) ? prefix.length() : 0);
		if (((Map<?, ?>) description.get("commands")).containsKey(name)) {
			// The result of onCommand is dropped, unlike Bukkit, which sends the command's usage
			// text when it is false.
			plugin.onCommand(console, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		else {
			console.sendMessage("Unknown command");
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		var thread = Executors.newSingleThreadScheduledExecutor();
		thread.scheduleAtFixedRate(server.scheduler::tick, 50, 50, TimeUnit.MILLISECONDS);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			thread.execute(() -> server.dispatch(line));
		}
		thread.execute(() -> System.exit(0));
	}

}
