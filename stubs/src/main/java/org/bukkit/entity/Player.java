// Bukkit stand-in.
package org.bukkit.entity;

import java.net.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;

public class Player extends CommandSender implements Entity {
	Location location;
	double health = 20;
	int food = 20;
	boolean flight;
	final PlayerInventory inventory = new PlayerInventory();
	final List<PotionEffect> effects = new ArrayList<>();

	public Player(String name, Location location) {
		super(name);
		this.location = location;
	}

	public String getDisplayName() { return name; }
	/**
	 * Stores any value, unlike Bukkit, which throws for health below zero or above the maximum.
	 */
	public void setHealth(double health) { this.health = health; }
	public double getMaxHealth() { return 20; }
	public void setFoodLevel(int food) { this.food = food; }
	public void setAllowFlight(boolean flight) { this.flight = flight; }
	public Location getLocation() { return location; }
	public World getWorld() { return new World(); }
	public PlayerInventory getInventory() { return inventory; }
	public boolean addPotionEffect(PotionEffect effect) { return effects.add(effect); }
	/**
	 * Always the loopback address, unlike Bukkit, which gives the connection's address.
	 */
	public InetSocketAddress getAddress() { return new InetSocketAddress(InetAddress.getLoopbackAddress(), 50000); }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("sound " + sound + " " + volume + " " + pitch);
	}

	public String toString() {
		return name + " at " + location + ", health " + health + ", food " + food + ", flight " + flight + ", " + inventory
				+ ", effects " + effects;
	}
}
