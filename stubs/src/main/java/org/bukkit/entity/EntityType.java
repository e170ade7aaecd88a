package org.bukkit.entity;

// Stand-in for the Bukkit API: the raider kinds.

public enum EntityType {
	PILLAGER, VINDICATOR, RAVAGER, WITCH, EVOKER, ILLUSIONER
}
