// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	DARK_RED, BOLD, DARK_GRAY, RED, STRIKETHROUGH, AQUA, GRAY, GOLD, WHITE;

	// The section sign and this color's code.
	public String toString() { return "\u00a7" + "4l8cmb76f".charAt(ordinal()); }
}
