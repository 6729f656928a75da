// Bukkit stand-in: the one world, `world`.
package org.bukkit;

public class World {
	public String toString() { return "world"; }
}
