package org.bukkit.entity;

// Stand-in for the Bukkit API.

public enum EntityType {
	PILLAGER, VINDICATOR, RAVAGER, WITCH, EVOKER, ILLUSIONER
}
