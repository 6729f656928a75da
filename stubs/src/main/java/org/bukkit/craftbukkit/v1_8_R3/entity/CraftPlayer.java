// CraftBukkit stand-in: the player is its own handle and connection.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.*;
import org.bukkit.entity.*;

public class CraftPlayer extends Player {
	public final CraftPlayer playerConnection = this;

	public CraftPlayer(String name, Location location) { super(name, location); }

	public CraftPlayer getHandle() { return this; }
	public void sendPacket(Object packet) { sendMessage(packet.toString()); }
}
