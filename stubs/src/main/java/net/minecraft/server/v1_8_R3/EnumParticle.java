// Server internals stand-in.
package net.minecraft.server.v1_8_R3;

public enum EnumParticle { SNOWBALL }
