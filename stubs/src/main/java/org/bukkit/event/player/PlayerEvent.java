// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.*;

public class PlayerEvent extends Event {
	final Player player;

	/**
	 * Package-private, unlike Bukkit's public constructor.
	 */
	PlayerEvent(Player player) { this.player = player; }

	public Player getPlayer() { return player; }
}
