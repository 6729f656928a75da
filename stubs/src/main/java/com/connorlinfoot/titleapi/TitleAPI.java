// TitleAPI stand-in.
package com.connorlinfoot.titleapi;

import java.util.*;
import org.bukkit.entity.*;

public class TitleAPI {
	public static void sendTitle(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title, String subtitle) {
		// Sends a chat line rather than an on-screen title.
		player.sendMessage("title " + Arrays.asList(fadeIn, stay, fadeOut, title, subtitle));
	}
}
