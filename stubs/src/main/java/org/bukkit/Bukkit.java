// Bukkit stand-in.
package org.bukkit;

import org.bukkit.entity.*;

public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }

	/**
	 * Returns nothing, unlike Bukkit, which returns how many received it.
	 */
	public static void broadcastMessage(String message) {
		for (Player p : server.players.values()) p.sendMessage(message);
		server.console.sendMessage(message);
	}
}
