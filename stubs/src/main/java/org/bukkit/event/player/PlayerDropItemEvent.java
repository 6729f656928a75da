// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerDropItemEvent extends PlayerEvent {
	/**
	 * Carries no dropped item, unlike Bukkit's.
	 */
	public PlayerDropItemEvent(Player player) { super(player); }
}
