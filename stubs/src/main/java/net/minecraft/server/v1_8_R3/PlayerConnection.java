// Server internals stand-in.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.*;

public class PlayerConnection {
	final Player player;

	public PlayerConnection(Player player) { this.player = player; }

	public void sendPacket(Object packet) { player.sendMessage(packet.toString()); }
}
