// Bukkit stand-in.
package org.bukkit.potion;

public class PotionEffect {
	final String text;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) { text = type + " " + duration + " " + amplifier; }

	/**
	 * Space-joined fields, unlike Bukkit's toString format.
	 */
	public String toString() { return text; }
}
