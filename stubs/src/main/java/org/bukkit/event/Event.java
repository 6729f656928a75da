// Bukkit stand-in; all events are cancellable.
package org.bukkit.event;

public class Event {
	boolean cancelled;

	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
