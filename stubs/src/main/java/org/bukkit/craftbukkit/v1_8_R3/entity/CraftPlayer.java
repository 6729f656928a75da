// CraftBukkit stand-in: the player is its own server-side handle.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.*;
import org.bukkit.*;
import org.bukkit.entity.*;

public class CraftPlayer extends Player {
	public final PlayerConnection playerConnection = new PlayerConnection(this);

	public CraftPlayer(String name, Location location) { super(name, location); }

	public CraftPlayer getHandle() { return this; }
}
