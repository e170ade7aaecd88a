package org.bukkit.event;

// Stand-in for the Bukkit API: a listener of events.

public interface Listener {
}
