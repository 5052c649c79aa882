// Stand-in for the Bukkit server, which is also its own plugin manager.
package org.bukkit;

import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	// Loaded plugins, each with whether it is enabled
	private final Map<Plugin, Boolean> plugins = new LinkedHashMap<>();

	public Server getPluginManager() {
		return this;
	}

	public Plugin[] getPlugins() {
		return plugins.keySet().toArray(new Plugin[0]);
	}

	public void enablePlugin(Plugin plugin) {
		if(!plugins.put(plugin, true)) {
			System.out.println("Enabling " + plugin.getName());
			plugin.onEnable();
		}
	}

	public void disablePlugin(Plugin plugin) {
		if(plugins.put(plugin, false)) {
			System.out.println("Disabling " + plugin.getName());
			plugin.onDisable();
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for(URL url : Collections.list(ClassLoader.getSystemResources("plugin.yml"))) {
			Properties yml = new Properties();
			yml.load(url.openStream());
			JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
			plugin.init(server, yml.getProperty("name"));
			server.plugins.put(plugin, false);
			server.enablePlugin(plugin);
		}
		Player player = new Player() {
			public void sendMessage(String message) {
				System.out.println(message);
			}

			public boolean hasPermission(String name) {
				// Grants only main's arguments, unlike Bukkit permissions.
				return Arrays.asList(args).contains(name);
			}
		};
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			// Unlike Bukkit, which routes a command to its registering plugin, every enabled
			// plugin here receives every input line, first word as label.
			for(Plugin p : server.getPlugins()) {
				if(server.plugins.get(p)) {
					((JavaPlugin) p).onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
				}
			}
		}
		for(Plugin p : server.getPlugins()) {
			server.disablePlugin(p);
		}
	}
}
