/*
 * Drives the UltimateFreeze plugin through the stub Server, built fresh in a temporary folder
 * before each test, by feeding it console lines such as join, chat, move and click. Checks come
 * from three places: the messages each sender has recorded, the Player.toString snapshot of
 * position, stats, inventory and effects, and whether the returned event was cancelled. Every test
 * starts with Bob already frozen by Al, and some also read the plugin's frozen collection.
 */
package me.Evvotra.UltimateFreeze;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;
import org.junit.*;
import org.junit.rules.*;

public class UltimateFreezeTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	UltimateFreeze plugin;
	Player al, bob;

	// Al, an op, freezes hungry Bob by a partial name; both wear the same helmet.
	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot());
		// The class loader must find plugin.yml and config.yml on the test classpath, since load
		// reads both through it.
		plugin = (UltimateFreeze) server.load(getClass().getClassLoader());
		run("join Al", "join Bob", "op Al");
		al = server.players.get("Al");
		bob = server.players.get("Bob");
		ItemStack helmet = new ItemStack(Material.ICE);
		al.getInventory().setHelmet(helmet);
		bob.getInventory().setHelmet(helmet);
		bob.setFoodLevel(3);
		run("chat Al /freeze bo");
	}

	/**
	 * Returns only the last line's event, and command and quit lines give null.
	 */
	Event run(String... lines) {
		Event last = null;
		for (String line : lines) last = server.line(line);
		return last;
	}

	String sent(Player p) {
		return String.join("\n", p.sent);
	}

	@Test
	public void config() throws Exception {
		Path config = folder.getRoot().toPath().resolve("plugins/UltimateFreeze/config.yml");
		// The file exists only because the plugin saved its config on enable, since the stub
		// configuration reads the file but writes only on save.
		assertTrue(new String(Files.readAllBytes(config)).matches("(?s).*no-permission-message.*teamspeak-ip.*"));
		Files.write(config, "teamspeak-ip: ts.test".getBytes());
		// Starting again builds a new Server and new players from the rewritten file, and keys it
		// lacks fall back to the bundled defaults.
		start();
		assertTrue(sent(bob).contains("Join ts.test"));
	}

	@Test
	public void freeze() {
		assertTrue(bob.toString().endsWith("food 20, flight true, helmet ICE, inventory [ICE], effects [BLINDNESS 18 5]"));
		assertTrue(al.toString().contains("inventory []") && sent(bob).contains("sound WOLF_HOWL"));
		assertTrue(sent(al).matches("(?s).*has been frozen.*127.0.0.1.*" + bob.getUniqueId() + ".*world"));
		run("chat Bob /freeze Al", "chat Al /freeze", "chat Al /freeze Zed");
		assertTrue(sent(bob).endsWith("permission to do that."));
		assertTrue(sent(al).matches("(?s).*Usage: /freeze <player>\n.*not on the server"));
	}

	@Test
	public void unfreeze() {
		run("chat Al /freeze Bob", "freeze Bob", "freeze Bob");
		assertTrue(sent(bob).matches("(?s).*BLAZE_BREATH.*You have been unfrozen!.*by CONSOLE]") && plugin.frozen.isEmpty());
		assertTrue(sent(al).contains("unfrozen\u00a76 by \u00a74Al") && bob.toString().contains("flight false, helmet null"));
	}

	@Test
	public void frozenMove() {
		bob.setHealth(5);
		bob.setFoodLevel(3);
		run("move Bob 5 70 5 90 10", "move Al 5 70 5 90 10");
		assertTrue(bob.toString().startsWith("Bob at 0.0 64.0 0.0 yaw 90.0 pitch 10.0, health 20.0, food 20,"));
		assertTrue(al.toString().startsWith("Al at 5.0 70.0"));
	}

	@Test
	public void frozenClick() {
		assertTrue(run("click Bob").isCancelled() && !sent(bob).contains("particles"));
		// The expected list follows the packet stub's order: particle, block x y z, spread 1 0 1,
		// speed 0, count 20.
		assertTrue(run("click Bob 1 2 3").isCancelled() && sent(bob).endsWith("[SNOWBALL, 1.0, 2.0, 3.0, 1.0, 0.0, 1.0, 0.0, 20]"));
		assertFalse(run("click Al 1 2 3").isCancelled() || sent(al).contains("particles"));
	}

	@Test
	public void frozenDrop() {
		assertTrue(run("drop Bob").isCancelled() && sent(bob).endsWith("You can not drop items while frozen!"));
		assertFalse(run("drop Al").isCancelled());
	}

	@Test
	public void frozenAttack() {
		assertTrue(run("hit Bob Al").isCancelled() && sent(bob).endsWith("You can not attack while frozen!"));
		assertFalse(run("hit Al Bob").isCancelled());
	}

	@Test
	public void frozenChat() {
		assertTrue(run("chat Bob hi").isCancelled() && sent(al).matches("(?s).*Frozen.*Bob.*hi"));
		assertFalse(run("chat Al yo").isCancelled());
	}

	@Test
	public void frozenQuit() {
		run("quit Bob", "join Bob", "quit Al", "join Al");
		assertTrue(sent(al).contains("Bob Logged out while frozen!") && plugin.frozen.isEmpty());
		// Only Al remains because Server.line turns away a join for a banned name, while al still
		// holds the old Player and its messages.
		assertEquals("[Al]", server.players.keySet().toString());
	}
}
