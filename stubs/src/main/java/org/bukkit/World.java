package org.bukkit;

// Stand-in for the Bukkit API.

import org.bukkit.entity.EntityType;

public class World {

	/**
	 * A formula gives 64 to 70, not real terrain.
	 */
	public int getHighestBlockYAt(int x, int z) {
		return 64 + Math.floorMod(3 * x + 5 * z, 7);
	}

	public void spawnEntity(Location location, EntityType type) {
		System.out.println("Spawned " + type + " at " + location.getX() + ", " + location.getY() + ", " + location.getZ());
	}

}
