// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerQuitEvent extends PlayerEvent {
	/**
	 * Has no quit message, unlike Bukkit's.
	 */
	public PlayerQuitEvent(Player player) { super(player); }
}
