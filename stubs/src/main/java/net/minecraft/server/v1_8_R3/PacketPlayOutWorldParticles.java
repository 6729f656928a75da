// Server internals stand-in.
package net.minecraft.server.v1_8_R3;

import java.util.*;

public class PacketPlayOutWorldParticles {
	final String text;

	public PacketPlayOutWorldParticles(EnumParticle particle, boolean far, float x, float y, float z, float spreadX,
			float spreadY, float spreadZ, float speed, int count, int... data) {
		// Drops far and data, which the real packet sends.
		text = "particles " + Arrays.asList(particle, x, y, z, spreadX, spreadY, spreadZ, speed, count);
	}

	public String toString() { return text; }
}
