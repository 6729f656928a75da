// Bukkit stand-in.
package org.bukkit;

public enum Sound { BLAZE_BREATH, WOLF_HOWL }
