// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;

public class PlayerInventory {
	ItemStack helmet;
	final List<ItemStack> items = new ArrayList<>();

	public ItemStack getHelmet() { return helmet; }
	public void setHelmet(ItemStack helmet) { this.helmet = helmet.type == Material.AIR ? null : helmet; }
	/**
	 * Returns nothing and only appends, unlike Bukkit, which merges stacks and returns leftovers.
	 */
	public void addItem(ItemStack... stacks) { Collections.addAll(items, stacks); }
	public String toString() { return "helmet " + helmet + ", inventory " + items; }
}
