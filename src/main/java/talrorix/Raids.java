/*
 * Spawns a mixed group of illager-type mobs near a random online player on a repeating timer that
 * a command starts and stops. onCommand schedules a sync repeating task whose id is kept in task,
 * with active recording whether it runs. Each run calls spawnRaid, which picks a target through
 * getRandomPlayer, chooses a centre 15 to 19 blocks away on each of X and Z, and scatters every
 * mob around it with offset.
 */
package talrorix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Raids extends JavaPlugin implements Listener {
	
	public boolean active;
	
	public Integer task;
	
	public void onEnable() {
		active = false;
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "This plugin idea was originally created by Dustfinch on YouTube and I give full credit to him for the idea. I have simply remade the plugin.");
	}

	/**
	 * Copies the online players into a list and picks one uniformly; returns null when nobody is
	 * online, which spawnRaid checks for.
	 */
	public Player getRandomPlayer() {
		Random r = new Random();
		ArrayList<Player> players = new ArrayList<Player>();
		for (Player p : Bukkit.getOnlinePlayers()) {
			players.add(p);
		}
		if (players.size() != 0) {
			return players.get(r.nextInt(players.size()));
		}
		return null;
	}
	
	//This is in charge of offsetting location.
	public Location offset(Location loc) {
		// The list ends up as 0, 1, 0, -1, so each axis moves by -1, 0 or 1, with 0 chosen half
		// the time.
		ArrayList<Integer> ints = new ArrayList<Integer>();
		for (int i = 0; i < 2; i++) {
			ints.add(i);
		}
		for (int i = 0; i > -2; i--) {
			ints.add(i);
		}
		Random r = new Random();
		loc.setX(loc.getX() + ints.get(r.nextInt(ints.size())));
		loc.setZ(loc.getZ() + ints.get(r.nextInt(ints.size())));
		// Y is reset to the highest block of the shifted column so the mob lands on the surface.
		// The passed Location is changed in place, which is why callers pass a clone.
		loc.setY(loc.getWorld().getHighestBlockYAt(loc.getBlockX(), loc.getBlockZ()));
		return loc;
	}
	
	public void spawnRaid() {
		Player p = getRandomPlayer();
		if (p != null) {
			//Raid
			HashMap<EntityType, ArrayList<Integer>> raiders = new HashMap<EntityType, ArrayList<Integer>>();
			Random r = new Random();
			//Pillagers
			ArrayList<Integer> pillager = new ArrayList<Integer>();
			// Each list holds the allowed counts for one mob type, picked uniformly later:
			// pillagers 4 to 10, vindicators and ravagers 0 to 3, witches 0 to 1, evokers and
			// illusioners 0 to 2.
			for (int i = 4; i < 11; i++) {
				pillager.add(i);
			}
			//Vindicators
			ArrayList<Integer> vindicator = new ArrayList<Integer>();
			for (int i = 0; i < 4; i++) {
				vindicator.add(i);
			}
			//Ravagers
			ArrayList<Integer> ravager = new ArrayList<Integer>();
			for (int i = 0; i < 4; i++) {
				ravager.add(i);
			}
			//Witches
			ArrayList<Integer> witch = new ArrayList<Integer>();
			for (int i = 0; i < 2; i++) {
				witch.add(i);
			}
			//Evokers
			ArrayList<Integer> evoker = new ArrayList<Integer>();
			for (int i = 0; i < 3; i++) {
				evoker.add(i);
			}
			//Illusioner
			ArrayList<Integer> illusioner = new ArrayList<Integer>();
			for (int i = 0; i < 3; i++) {
				illusioner.add(i);
			}
			//Put in map
			raiders.put(EntityType.PILLAGER, pillager);
			raiders.put(EntityType.VINDICATOR, vindicator);
			raiders.put(EntityType.RAVAGER, ravager);
			raiders.put(EntityType.WITCH, witch);
			raiders.put(EntityType.EVOKER, evoker);
			raiders.put(EntityType.ILLUSIONER, illusioner);
			//This will get a X and Z location.
			ArrayList<Integer> ints = new ArrayList<Integer>();
			// Distances 15 to 19 and -15 to -19 are picked separately for X and Z; a player at
			// block X 100 gets a centre X between 115 and 119 or between 81 and 85.
			for (int i = 15; i < 20; i++) {
				ints.add(i);
			}
			for (int i = -15; i > -20; i--) {
				ints.add(i);
			}
			Integer x = p.getLocation().getBlockX() + ints.get(r.nextInt(ints.size()));
			Integer z = p.getLocation().getBlockZ() + ints.get(r.nextInt(ints.size()));
			Integer y = p.getWorld().getHighestBlockYAt(x, z);
			Location loc = new Location(p.getWorld(), x, y, z);
			for (EntityType et : raiders.keySet()) {
				int count = raiders.get(et).get(r.nextInt(raiders.get(et).size()));
				for (int i = 0; i < count; i++) {
					// Cloning keeps every spawn within one block of the same centre instead of
					// drifting from the previous spawn.
					Location offset = offset(loc.clone());
					offset.getWorld().spawnEntity(offset, et);
				}
			}
			Bukkit.broadcastMessage(ChatColor.RED + "A raid has spawned!");
		}
		else {
			Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "No raid was spawned because no online players were found.");
		}
	}
	

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Other labels with one argument get no reply. The method always returns true, so Bukkit
		// never prints its own usage text.
		if (args.length == 1 && (label.equals("raids") || label.equals("raids:raids"))) {
			if (args[0].equalsIgnoreCase("start")) {
				if (!active) {
					// 1200 ticks is about one minute at the normal 20 ticks per second; the first
					// raid also waits that long. The id is kept so stop can cancel it.
					task = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
						public void run() {
							spawnRaid();
						}
					}, 1200, 1200);
					active = true;
					sender.sendMessage(ChatColor.GREEN + "Raids started!");	
				}
				else if (active) {
					sender.sendMessage(ChatColor.RED + "Raids already started!");
				}
			}
			else if (args[0].equalsIgnoreCase("stop")) {
				if (active) {
					active = false;
					if (task != null) {
						Bukkit.getScheduler().cancelTask(task);
					}
					task = null;
					sender.sendMessage(ChatColor.GREEN + "Raids stopped.");
				}
				else if (!active) {
					sender.sendMessage(ChatColor.RED + "Raids not started!");
				}
			}
			else {
				sender.sendMessage(ChatColor.RED + "Invalid Usage. Please try:");
				sender.sendMessage(ChatColor.GREEN + "/raids start");
				sender.sendMessage(ChatColor.GREEN + "/raids stop");
			}
		}
		else if (args.length != 1) {
			sender.sendMessage(ChatColor.RED + "Invalid Usage. Please try:");
			sender.sendMessage(ChatColor.GREEN + "/raids start");
			sender.sendMessage(ChatColor.GREEN + "/raids stop");
		}
		return true;
	}
	
}
