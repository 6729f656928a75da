// Bukkit stand-in.
package org.bukkit.command;

import java.util.*;
import org.bukkit.*;

public class CommandSender {
	protected final String name;
	public final List<String> sent = new ArrayList<>();

	public CommandSender(String name) { this.name = name; }

	public String getName() { return name; }
	/**
	 * Ignores the permission name and checks only for an op, unlike Bukkit's per-permission check.
	 */
	public boolean hasPermission(String permission) { return Bukkit.getServer().ops.contains(name); }

	public void sendMessage(String message) {
		sent.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
