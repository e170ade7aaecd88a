package org.bukkit.scheduler;

// Stand-in for the Bukkit API.

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final Map<Integer, Runnable> tasks = new HashMap<Integer, Runnable>();
	private long tick;
	private int lastId;

	/**
	 * Delay 0 waits a full period here; Bukkit runs it on the next tick.
	 */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long first = tick + delay;
		tasks.put(++lastId, () -> {
			if (tick >= first && (tick - first) % period == 0) {
				task.run();
			}
		});
		return lastId;
	}

	public void cancelTask(int id) {
		tasks.remove(id);
	}

	public void tick() {
		tick++;
		for (Runnable task : tasks.values()) {
			task.run();
		}
	}

}
