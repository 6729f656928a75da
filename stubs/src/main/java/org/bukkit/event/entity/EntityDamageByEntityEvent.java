// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;
import org.bukkit.event.*;

public class EntityDamageByEntityEvent extends Event {
	final Entity damager;

	/**
	 * Carries no damaged entity, cause or damage, unlike Bukkit's.
	 */
	public EntityDamageByEntityEvent(Entity damager) { this.damager = damager; }

	public Entity getDamager() { return damager; }
}
