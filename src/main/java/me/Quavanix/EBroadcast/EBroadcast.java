package me.Quavanix.EBroadcast;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class EBroadcast extends JavaPlugin {

	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		getLogger().info(pdfFile.getName() + pdfFile.getVersion() + " has been enabled!");
		// Scheduling happens before the defaults are saved, so the interval comes from whatever
		// config is loaded at this point.
		broadcast();
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
	}

	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		getLogger().info(pdfFile.getName() + pdfFile.getVersion() + " has been disabled!");
	}


	// Index of the message that will get sent next by the scheduler in sequential order
	private int nextMessage = 0;
	
	public void broadcast() {
	// The interval is read only once, here, so a config reload changes messages, prefix and
	// toggles but not the timing. The delay of 200 ticks is 10 seconds at 20 ticks per second, and
	// an interval of 30 gives 600 ticks.
	Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
		

	@Override
	@SuppressWarnings("deprecation")
			public void run() {
			// Checked on every run, so turning this off stops sending without cancelling the task.
			if (getConfig().getBoolean("BroadCaster-Enabled") && !getConfig().getStringList("BroadCast-Messages").isEmpty()) {
				//random order
				if(getConfig().getBoolean("BroadCast-RandomOrder")){
						// This is what chooses what MESSAGE to pick randomly, if you have 10 messages in the list it will pick from the 10 randomly
						int chooseMessage = new Random().nextInt(getConfig().getStringList("BroadCast-Messages").size());
						// This is what will get the prefix to send to all players
						String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
						// This is what will get the MESSAGE chosen through the variable ^^^^^^ chooseMessage
						String message = ChatColor.translateAlternateColorCodes('&', getConfig().getStringList("BroadCast-Messages").get(chooseMessage));
						//Check if you choose to broadcast messages out in console or not
						if (getConfig().getBoolean("Send-to-Console")) {
							// If set to true it will broadcast to everyone including the server console
							Bukkit.broadcastMessage(prefix + " " + message);
						}
						// otherwise only the online players get the message
						else {
							//This is the part that will get all players and send them a message one by one
							for (Player p : Bukkit.getOnlinePlayers()) {
								//skip null entries
								if (p != null) {
									//sends message to player
									p.sendMessage(prefix + " " + message);
								}
							}
						}
					//sequential order
					}else{
						// this is the code to check if the next message will be out of the list so it resets to 0 
						if(nextMessage >= getConfig().getStringList("BroadCast-Messages").size()){
							// The wrap check comes before the lookup, so if a reload shrinks the
							// list, the index restarts at 0 instead of pointing past the end.
							nextMessage = 0;
						}
						
						// This is what will get the prefix to send to all players
						String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
						// This is what will get the MESSAGE chosen through the index nextMessage
						String message = ChatColor.translateAlternateColorCodes('&', getConfig().getStringList("BroadCast-Messages").get(nextMessage));
						//Check if you choose to broadcast messages out in console or not
						if (getConfig().getBoolean("Send-to-Console")) {
							// If set to true it will broadcast to everyone including the server console
							Bukkit.broadcastMessage(prefix + " " + message);
						}
						// otherwise only the online players get the message
						else {
							//This is the part that will get all players and send them a message one by one
							for (Player p : Bukkit.getOnlinePlayers()) {
								//skip null entries
								if (p != null) {
									//sends message to player
									p.sendMessage(prefix + " " + message);
								}
							}
						}
						// Advanced only after sending, so the next run shows the following
						// message.
						nextMessage++;
					}
				}
			}
	// code to make it when the plugin is enabled and loaded to broadcast the 1st message when 10 second has passed. Also adds the config speed and multiples it by 20 to try get the minecraft tick number from seconds
        }, 200L, (getConfig().getInt("BroadCast-Interval") * 20));
		}
	// This is the only command for the plugin 
	public boolean onCommand(CommandSender Sender, Command cmd, String commandLabel, String args[]) {
		if ((cmd.getName().equalsIgnoreCase("EBroadcast")) &&
			(args.length > 0) &&
			  (args[0].equalsIgnoreCase("reload"))) {
			if (!Sender.hasPermission("EBroadcast.reload")) {
				Sender.sendMessage("§b[EBroadcast]§4You do not have permission to do this!");
				// Returning true after the denial means no usage text is sent as well.
				return true;
			}
			reloadConfig();
			Sender.sendMessage("§b[EBroadcast]§3The configuration has been reloaded.");
			return true;
		}
		return false;
	}
}
