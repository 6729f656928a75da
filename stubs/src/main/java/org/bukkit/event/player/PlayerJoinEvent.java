// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerJoinEvent extends PlayerEvent {
	/**
	 * Has no join message, unlike Bukkit's.
	 */
	public PlayerJoinEvent(Player player) { super(player); }
}
