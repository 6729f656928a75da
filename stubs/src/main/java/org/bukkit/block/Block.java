// Bukkit stand-in.
package org.bukkit.block;

public class Block {
	final int x, y, z;

	/**
	 * Has no world, unlike Bukkit's blocks.
	 */
	public Block(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
}
