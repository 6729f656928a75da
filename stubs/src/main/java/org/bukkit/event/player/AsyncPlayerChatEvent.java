// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class AsyncPlayerChatEvent extends PlayerEvent {
	final String message;

	/**
	 * Has no setMessage, format or recipients, unlike Bukkit's.
	 */
	public AsyncPlayerChatEvent(Player player, String message) { super(player); this.message = message; }

	public String getMessage() { return message; }
}
