/*
 * Lets staff with the ultimatefreeze.freeze permission toggle a freeze on an online player through
 * /freeze, keeping frozen players in one shared list of names that every event handler checks.
 * While a name is in the list, the handlers hold the player in place, cancel drops, interactions
 * and attacks, refill health and food, and turn chat into a broadcast marked as frozen. Quitting
 * while frozen sends a broadcast and a console ban command, and then the name leaves the list.
 * onEnable must run first so that the handlers are registered and the config values that onCommand
 * reads are written to disk.
 */
package me.Evvotra.UltimateFreeze;

import com.connorlinfoot.titleapi.TitleAPI;

import java.util.Vector;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public  class UltimateFreeze extends JavaPlugin implements Listener {

/**
 * Holds player names rather than UUIDs, compared case-sensitively by contains. Vector is
 * synchronized, and that matters here because AsyncPlayerChatEvent reads this list off the main
 * thread while the other handlers and onCommand change it on the main thread.
 */
Vector<String> frozen = new Vector<String>();

	
	// Frozen players stay at their old position but may still look around
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(frozen.contains(p.getName())) {
			// Health and food are topped up on every move event, so a frozen player who keeps
			// moving keeps getting full health.
			p.setHealth(p.getMaxHealth());
		    // getFrom is the position before the move, so pasting the new pitch and yaw onto it
		    // drops only the change in position, and the teleport snaps the player back.
		    Location loc = e.getFrom();
		    loc.setPitch(e.getTo().getPitch());
		    loc.setYaw(e.getTo().getYaw());
		    e.getPlayer().teleport(loc);
		    e.getPlayer().setFoodLevel(20);
		}
	}
	
	/**
	 * PlayerInteractEvent also has a second handler, onPlayerClickBlock. Cancelling here does not
	 * stop that one from running, so frozen clicks still show particles.
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		if(frozen.contains(p.getName())) {
			event.setCancelled(true);
	    }
    	
    }
	
	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		if(frozen.contains(p.getName())) {
			p.setHealth(p.getMaxHealth());
			e.setCancelled(true);
			// The heal above runs before the cancel and message, so any drop attempt also refills
			// health.
			p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Freeze"
					+ ChatColor.DARK_GRAY + " » " + ChatColor.RED + "You can not drop items while frozen!");
		}
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if (frozen.contains(p.getName())) {
			Bukkit.broadcastMessage(ChatColor.RED + "" + ChatColor.STRIKETHROUGH
					+ "*---------------------------------------------------*");
			Bukkit.broadcastMessage(ChatColor.RED + " ");
			Bukkit.broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "      "
					+ p.getName() + " Logged out while frozen!");
			Bukkit.broadcastMessage(ChatColor.RED + " ");
			Bukkit.broadcastMessage(ChatColor.RED + "" + ChatColor.STRIKETHROUGH
					+ "*---------------------------------------------------*");
			// The ban command runs as the console sender, so it does not depend on the permissions
			// of the player who is leaving.
			Bukkit.getServer().dispatchCommand(getServer().getConsoleSender(), "ban " + p.getName() + " Logging out while frozen");
		}
		// Runs for every player who quits, frozen or not. Removing a name that is not in the list
		// does nothing, so a banned player who rejoins is no longer in the list.
		frozen.remove(p.getName());

	}
	
	@EventHandler
	public void onLogin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (frozen.contains(p.getName())) {
			p.getInventory().setHelmet(new ItemStack(Material.AIR));
		}
		
	}
	
	@EventHandler
	public void onEntityDamageEntity(EntityDamageByEntityEvent e) {
		// Only a damager that is itself a Player is checked, so the cancel applies when the frozen
		// player is the one attacking.
		if(e.getDamager() instanceof Player) {
			Player p = (Player) e.getDamager();
			if (frozen.contains(p.getName())) {
				e.setCancelled(true);
				p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Freeze"
						+ ChatColor.DARK_GRAY + " » " + ChatColor.RED + "You can not attack while frozen!");
			}
		}
	}
	
	@EventHandler
	public void chat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (frozen.contains(p.getName())) {
			// Cancelling stops normal chat delivery. The broadcast sends the same text to everyone
			// with a [Frozen] prefix, so the message still reaches all players, only relabelled.
			e.setCancelled(true);
			Bukkit.broadcastMessage(ChatColor.AQUA + "[Frozen] " + ChatColor.AQUA + e.getPlayer().getDisplayName()
					+ ChatColor.DARK_GRAY + " » " + ChatColor.GRAY + e.getMessage());
		}
	}
	
	@EventHandler
	public void onPlayerClickBlock(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// getClickedBlock is null when the player clicks air, so this check keeps the packet code
		// from running without a block.
		if (frozen.contains(p.getName()) && e.getClickedBlock() != null) {
			// NMS 1.8 arguments in order are particle, long distance, x, y, z, offsets 1,0,1,
			// speed 0 and count 20. The integer block coordinates put the burst at the block's
			// corner, and the packet goes only to the clicking player.
			PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(EnumParticle.SNOWBALL, true,
					e.getClickedBlock().getX(), e.getClickedBlock().getY(),
					e.getClickedBlock().getZ(), 1, 0, 1, 0,
					20, null);
			((CraftPlayer) e.getPlayer()).getHandle().playerConnection.sendPacket(packet);
		}
	}
	
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
        // copyDefaults merges the plugin's bundled defaults into the loaded config, and saveConfig
        // writes the result, so the keys read in onCommand are present on disk.
        getConfig().options().copyDefaults(true);
        saveConfig();  
	}
	
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    	// Only the freeze command is handled here. Any other name falls through to return false.
    	if (cmd.getName().equalsIgnoreCase("freeze")) {
    		if(!sender.hasPermission("ultimatefreeze.freeze")) {
    		    sender.sendMessage(ChatColor.DARK_RED +getConfig().getString("no-permission-message"));
    		    return true;
    		}
    		if(args.length==0) {
    			sender.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Freeze"
    					+ ChatColor.DARK_GRAY + " » " + ChatColor.WHITE + "Usage: /freeze <player>");
    			return true;
    		}
    		// Only args[0] is used, and any extra arguments are ignored. A null result means no
    		// online player matched.
    		Player target = Bukkit.getServer().getPlayer(args[0]);
    		if (target == null) {
    			sender.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Freeze"
    					+ ChatColor.DARK_GRAY + " » " + ChatColor.WHITE + "That player is currently not on the server");
    			return true;
    		}
    		
    		// The command acts as a toggle: running /freeze on a player who is already listed
    		// unfreezes them and returns before the freeze steps.
    		if(frozen.contains(target.getName())) {
    			frozen.remove(target.getName());
    			target.playSound(target.getLocation(), Sound.BLAZE_BREATH, 1.0F, 10.0F);
    			ItemStack stack = new ItemStack(Material.AIR);
    			target.getInventory().setHelmet(stack);
    			target.setAllowFlight(false);
    			target.setHealth(target.getMaxHealth());
			// TitleAPI timings are in ticks: 20 fade in, 20 stay and 20 fade out, about one second
			// each at 20 ticks per second.
			TitleAPI.sendTitle(target, 20, 20, 20,
    					ChatColor.GOLD + "" + ChatColor.BOLD + "You have been unfrozen!", ChatColor.RED + "by "
    							+ sender.getName());
    			target.getInventory().setHelmet(stack);
    			sender.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Freeze"
    					+ ChatColor.DARK_GRAY + " » " + ChatColor.GOLD + "Player " + ChatColor.DARK_RED
    					+ target.getName() + ChatColor.GOLD + " has been unfrozen" + ChatColor.GOLD + " by "
    					+ ChatColor.DARK_RED + sender.getName());
    			
    			return true;
    		}
    		
    		// The name is added before the effects are applied, so from this point the event
    		// handlers already treat the player as frozen.
    		frozen.add(target.getName());
    		Bukkit.broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Freeze"
					+ ChatColor.DARK_GRAY + " » " + ChatColor.GOLD + "Player " + ChatColor.DARK_RED
					+ target.getName() + ChatColor.GOLD + " has been frozen" + ChatColor.GOLD + " by "
					+ ChatColor.DARK_RED + sender.getName());
    		
    		target.sendMessage(ChatColor.RED + "" + ChatColor.STRIKETHROUGH
					+ "*---------------------------------------------------*");
    	        target.sendMessage(ChatColor.RED+" ");
    	        target.sendMessage(ChatColor.RED + "" + ChatColor.BOLD
    					+ "      You have been frozen by a staff member!");
			target.sendMessage(ChatColor.RED + "" + ChatColor.GOLD + "      Please join " + ChatColor.RED
					+ "" + ChatColor.BOLD + getConfig().getString("teamspeak-ip") + ChatColor.RED + ""
					+ ChatColor.GOLD + "on TeamSpeak");
    	        target.sendMessage(ChatColor.GOLD + "" + ChatColor.DARK_RED
    					+ "               Do not logout or you will be banned!");
    	        target.sendMessage(ChatColor.GOLD + "" + ChatColor.WHITE  + "" 
    					+ ChatColor.BOLD + "                      You have 5 minutes!");
    	        target.sendMessage(ChatColor.RED+" ");
    	        target.sendMessage(ChatColor.RED + "" + ChatColor.STRIKETHROUGH 
					+ "*---------------------------------------------------*");
    	        target.sendMessage(ChatColor.RED+" ");
    	        ItemStack stack = new ItemStack(Material.ICE);
    	        ItemStack oldHelm = target.getInventory().getHelmet();
    	        if (oldHelm != null) {
    	            target.getInventory().addItem(oldHelm);
    	        }
    	        
    	        // getAddress returns a socket address, so the message shows the host together with
    	        // the port.
    	        sender.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "The player's IP Adress: " + ChatColor.GOLD + target.getAddress());
    	        sender.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "The player's UUID: " + ChatColor.GOLD + target.getUniqueId());
    	        sender.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "The player is in world: " + ChatColor.GOLD + target.getWorld());
    	        
    	        target.setAllowFlight(true);
    	        // The blindness duration is 18 ticks, just under one second, at amplifier 5.
    	        target.addPotionEffect(new  PotionEffect(PotionEffectType.BLINDNESS, 18, 5));
    	        target.getInventory().setHelmet(stack);
    	        target.playSound(target.getLocation(), Sound.WOLF_HOWL, 10, 10);
    	        target.setFoodLevel(20);
    	        TitleAPI.sendTitle(target, 20, 200000, 20, ChatColor.GOLD + "" + ChatColor.BOLD + "You have been frozen!", ChatColor.RED + ""+ ChatColor.BOLD + "Please Join " + getConfig().getString("teamspeak-ip") + " within 5 minutes!");
    	        return true;
    	      
    	    
    	}  
		// Returning false tells Bukkit that the command was not handled, so it shows the usage
		// text registered for that command.
		return false;
       }
 }
