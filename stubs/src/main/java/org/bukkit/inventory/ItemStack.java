// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.*;

public class ItemStack {
	final Material type;

	/**
	 * Holds no amount, unlike Bukkit's, which defaults to one.
	 */
	public ItemStack(Material type) { this.type = type; }

	public String toString() { return type.toString(); }
}
