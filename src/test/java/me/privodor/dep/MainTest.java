/*
 * Feeds three console lines to the stub server and compares its full output: both plugins loading,
 * the test plugin disabled and re-enabled by name, an unknown name rejected, then shutdown.
 */
package me.privodor.dep;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

	@Test
	public void disablesAndEnablesPluginsByName() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("dp other\nEP OTHER\nep x\n".getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// The arguments are the permissions the stub grants the player.
		Server.main(new String[] {"dep.disable", "dep.enable"});
		assertEquals("Enabling Other\nEnabling DEP\n[DEP] (C) Sam Sample\n"
				+ "Disabling Other\n§9The plugin §aother§9 was disabled.\n"
				+ "Enabling Other\n§9The plugin §aOTHER§9 was enabled.\n"
				+ "§cThe plugin does not exist\n"
				+ "Disabling Other\nDisabling DEP\n[DEP] (C) Sam Sample\n", out.toString("UTF-8"));
	}
}
