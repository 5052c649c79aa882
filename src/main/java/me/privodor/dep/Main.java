/*
 * A Bukkit plugin that lets a player disable or enable another loaded plugin by name with the dp
 * and ep commands. onCommand requires a player sender, the matching permission and exactly one
 * argument, then calls CheckPlugin to confirm that a plugin with that name is loaded before DEP
 * applies the change. Both helpers scan the server's plugin list again on each call, and no state
 * is kept between commands.
 */
package me.privodor.dep;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		// Einschalten
		System.out.println("[DEP] (C) Sam Sample");

	}

	@Override
	public void onDisable() {
		// Ausschalten
		System.out.println("[DEP] (C) Sam Sample");

	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String cmd, String[] args) {
		// Non-player senders such as the console get true, so nothing happens and no usage text is
		// shown.
		if(!(sender instanceof Player)) {
			return true;
		}
		// Deklaration
		Player player = (Player) sender;


		// Start Condition
		if(cmd.equalsIgnoreCase("dp")) {
			// The permission is checked before the argument count, so a player without dep.disable
			// never sees the usage line.
			if(!player.hasPermission("dep.disable")) {
				player.sendMessage("§cYou don't have permission.");
				return true;
			}
			// Abfrage
			if(args.length != 1) {
				player.sendMessage("§c/dp [Plugin]");
				return true;
			}
			// Check
			if(!CheckPlugin(args[0])) {
				player.sendMessage("§cThe plugin does not exist");
				return true;
			}
			// Results
			DEP(args[0], 1);
			// This message is sent whether or not the plugin's state actually changed, for example
			// when it was already disabled.
			player.sendMessage("§9The plugin §a" + args[0] + "§9 was disabled.");
			return true;
		}
		if(cmd.equalsIgnoreCase("ep")) {
			if(!player.hasPermission("dep.enable")) {
				player.sendMessage("§cYou don't have permission.");
				return true;
			}
			// Abfrage
			if(args.length != 1) {
				player.sendMessage("§c/ep [Plugin]");
				return true;
			}
			// Check
			if(!CheckPlugin(args[0])) {
				player.sendMessage("§cThe plugin does not exist");
				return true;
			}
			// Results
			DEP(args[0], 2);
			player.sendMessage("§9The plugin §a" + args[0] + "§9 was enabled.");
			return true;
		}

		// End Condition
		return false;
	}
	/**
	 * Returns true at the first name match ignoring case, so an argument of "foo" finds a plugin
	 * named "Foo".
	 */
	private boolean CheckPlugin(String plugin) {
		// Collect all existing plugins
		for(Plugin p : getServer().getPluginManager().getPlugins()){
			// If the plugin exists
			if(p.getName().equalsIgnoreCase(plugin)){
				return true;
			}
		}
		return false;
	}
	/**
	 * Any mode other than 1 or 2 changes nothing. Unlike CheckPlugin, this loop does not stop at
	 * the first match, so it acts on each plugin whose name matches ignoring case.
	 */
	private void DEP(String plugin, int mode) {
		// Collect all existing plugins; mode 1 disables, mode 2 enables
		for(Plugin p : getServer().getPluginManager().getPlugins()){
			// If the plugin exists
			if(p.getName().equalsIgnoreCase(plugin)){
				if(mode == 1) {
					getServer().getPluginManager().disablePlugin(p);
				}
				if(mode == 2) {
					getServer().getPluginManager().enablePlugin(p);
				}
			}
		}
	}
}
