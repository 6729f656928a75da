// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.*;
import org.bukkit.entity.*;

public class PlayerMoveEvent extends PlayerEvent {
	final Location from, to;

	/**
	 * Has no setTo or setFrom, unlike Bukkit's.
	 */
	public PlayerMoveEvent(Player player, Location from, Location to) { super(player); this.from = from; this.to = to; }

	public Location getFrom() { return from; }
	public Location getTo() { return to; }
}
