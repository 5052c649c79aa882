/*
 * Empty plugin that the test's commands disable and enable.
 */
package me.privodor.dep;

import org.bukkit.plugin.java.JavaPlugin;

public class Other extends JavaPlugin {
}
