// Stand-in for a Bukkit 1.8.8 server; see README.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Server implements PluginManager {
	final File folder;
	final CommandSender console = new CommandSender("CONSOLE");
	final Map<String, JavaPlugin> commands = new HashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	public final Map<String, Player> players = new LinkedHashMap<>();
	public final Set<String> ops = new HashSet<>(Arrays.asList("CONSOLE")), banned = new HashSet<>();

	public Server(File folder) {
		this.folder = folder;
		Bukkit.server = this;
	}

	public static void main(String[] jars) throws Exception {
		Server server = new Server(new File("."));
		for (String jar : jars) server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.line(in.nextLine());
	}

	public JavaPlugin load(ClassLoader loader) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.config = new FileConfiguration(new File(folder, "plugins/" + yml.get("name") + "/config.yml"),
				loader.getResourceAsStream("config.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put(name.toString(), plugin);
		plugin.onEnable();
		return plugin;
	}

	// Runs a console line; returns its event, if any.
	public Event line(String line) {
		Scanner in = new Scanner(line).useLocale(Locale.ROOT);
		String verb = in.hasNext() ? in.next() : "", name = in.hasNext() ? in.next() : "";
		Player p = players.get(name);
		try {
			switch (verb) {
			case "join":
				if (banned.contains(name)) return null;
				players.put(name, p = new CraftPlayer(name, new Location(0, 64, 0, 0, 0)));
				return call(new PlayerJoinEvent(p));
			case "quit":
				call(new PlayerQuitEvent(p));
				players.remove(name);
				return null;
			case "chat":
				String text = in.nextLine().trim();
				if (text.startsWith("/")) {
					dispatchCommand(p, text.substring(1));
					return null;
				}
				Event chat = call(new AsyncPlayerChatEvent(p, text));
				if (!chat.isCancelled()) Bukkit.broadcastMessage("<" + name + "> " + text);
				return chat;
			case "move":
				Location from = p.getLocation(),
						to = new Location(in.nextDouble(), in.nextDouble(), in.nextDouble(), in.nextFloat(), in.nextFloat());
				Event move = call(new PlayerMoveEvent(p, from.clone(), to));
				if (!move.isCancelled() && p.getLocation() == from) p.teleport(to);
				return move;
			case "click":
				return call(new PlayerInteractEvent(p, in.hasNext() ? new Block(in.nextInt(), in.nextInt(), in.nextInt()) : null));
			case "drop":
				return call(new PlayerDropItemEvent(p));
			case "hit":
				return call(new EntityDamageByEntityEvent(p));
			case "info":
				System.out.println(p);
				return null;
			}
			dispatchCommand(console, line.trim());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] a = line.split(" +");
		JavaPlugin plugin = commands.get(a[0].toLowerCase());
		if (plugin != null) return plugin.onCommand(sender, new Command(a[0]), a[0], Arrays.copyOfRange(a, 1, a.length));
		// Any other command an op runs returns true, unlike Bukkit, which returns false for
		// unknown commands.
		if (!sender.hasPermission(a[0])) return false;
		if (a[0].equals("op")) ops.add(a[1]);
		if (a[0].equals("ban")) banned.add(a[1]);
		return true;
	}

	public CommandSender getConsoleSender() { return console; }
	public PluginManager getPluginManager() { return this; }
	/**
	 * Ignores the plugin argument, which Bukkit uses to tie handlers to their plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	// Runs every handler of the event, even after another cancelled it.
	Event call(Event event) throws Exception {
		// Runs handlers in registration order with no priority, unlike Bukkit.
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
		if (event.isCancelled()) System.out.println(event.getClass().getSimpleName() + " cancelled");
		return event;
	}

	public Player getPlayer(String name) {
		if (players.containsKey(name)) return players.get(name);
		// Takes the first prefix match in join order, and the exact lookup is case-sensitive,
		// unlike Bukkit, which ignores case and picks the closest-length match.
		for (Player p : players.values()) if (p.getName().toLowerCase().startsWith(name.toLowerCase())) return p;
		return null;
	}
}
