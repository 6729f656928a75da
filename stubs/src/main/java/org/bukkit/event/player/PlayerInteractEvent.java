// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.block.*;
import org.bukkit.entity.*;

public class PlayerInteractEvent extends PlayerEvent {
	final Block block;

	/**
	 * Carries no action, item or block face, unlike Bukkit's.
	 */
	public PlayerInteractEvent(Player player, Block block) { super(player); this.block = block; }

	public Block getClickedBlock() { return block; }
}
