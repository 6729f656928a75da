// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), BOLD('l'), DARK_GRAY('8'), RED('c'), STRIKETHROUGH('m'), AQUA('b'), GRAY('7'), GOLD('6'), WHITE('f');

	final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "\u00a7" + code; }
}
