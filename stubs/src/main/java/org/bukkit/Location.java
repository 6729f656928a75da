// Bukkit stand-in.
package org.bukkit;

public class Location {
	final double x, y, z;
	float yaw, pitch;

	/**
	 * Takes no world, unlike Bukkit's constructor, which takes the world first.
	 */
	public Location(double x, double y, double z, float yaw, float pitch) {
		this.x = x; this.y = y; this.z = z;
		this.yaw = yaw; this.pitch = pitch;
	}

	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public void setYaw(float yaw) { this.yaw = yaw; }
	public void setPitch(float pitch) { this.pitch = pitch; }
	public Location clone() { return new Location(x, y, z, yaw, pitch); }
	public String toString() { return x + " " + y + " " + z + " yaw " + yaw + " pitch " + pitch; }
}
