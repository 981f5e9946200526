// Stand-in for the Bukkit API and a server that runs one plugin.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static final CommandSender console = new CommandSender(null);
	private static BukkitScheduler scheduler;
	private static Map<String, Player> players;
	private static JavaPlugin plugin;

	public static void start(File pluginsFolder, String... names) throws Exception {
		scheduler = new BukkitScheduler();
		players = new LinkedHashMap<>();
		for (String name : names) players.put(name, new Player(name));
		PluginDescriptionFile description = new PluginDescriptionFile();
		description.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(description, new File(pluginsFolder, description.getName()));
		plugin.onEnable();
	}

	public static void dispatch(String line) {
		String[] words = line.split("\\s+");
		int first = words.length > 1 && players.containsKey(words[0]) ? 1 : 0;
		CommandSender sender = first == 1 ? players.get(words[0]) : console;
		Map<String, Object> command = plugin.getDescription().getCommands().get(words[first]);
		if (command != null && !plugin.onCommand(sender, new Command(words[first]), words[first], Arrays.copyOfRange(words, first + 1, words.length)))
			sender.sendMessage(command.get("usage").toString().replace("<command>", words[first]));
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Unlike Bukkit, which returns the recipient count and reaches only players with the broadcast
	 * permission, this sends to every player and the console.
	 */
	public static void broadcastMessage(String message) {
		for (Player player : players.values()) player.sendMessage(message);
		console.sendMessage(message);
	}

	public static void main(String[] args) throws Exception {
		start(new File("plugins"), args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = ""; !line.equals("stop"); Thread.sleep(50)) {
			scheduler.tick();
			if (in.ready()) dispatch(line = in.readLine().trim());
		}
		plugin.onDisable();
	}
}
