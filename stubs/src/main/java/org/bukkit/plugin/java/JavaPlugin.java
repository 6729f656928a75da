// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

public class JavaPlugin {
	public FileConfiguration config;

	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public Server getServer() { return Bukkit.getServer(); }
	/**
	 * Null until Server.load sets it, unlike Bukkit, which loads the file on first call.
	 */
	public FileConfiguration getConfig() { return config; }
	public void saveConfig() { config.save(); }
}
