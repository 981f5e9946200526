/*
 * Runs the plugin on the stubbed server with one player, Alice, capturing standard output; start
 * must come first in each test, and ticks advances the scheduler, then returns and clears what was
 * printed. A broadcast that reaches both Alice and the console prints twice, once prefixed
 * "[Alice] ".
 */
package me.Quavanix.EBroadcast;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class EBroadcastTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private File start(String settings) throws Exception {
		File config = new File(folder.newFolder("EBroadcast"), "config.yml");
		if (settings != null) Files.write(config.toPath(), settings.getBytes());
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.start(folder.getRoot(), "Alice");
		return config;
	}

	private String ticks(int ticks) throws Exception {
		for (; ticks > 0; ticks--) Bukkit.getScheduler().tick();
		String sent = out.toString("UTF-8");
		out.reset();
		return sent;
	}

	@Test
	public void broadcastsTheSavedDefaultsInTurn() throws Exception {
		assertTrue(start(null).exists());
		String first = "§b[Info] §aWelcome!\n", second = "§b[Info] §eHave fun!\n";
		// The first broadcast lands on tick 200, then one every 600 ticks, alternating the two
		// default lines.
		assertEquals("", ticks(199));
		assertEquals("[Alice] " + first + first, ticks(1));
		assertEquals("[Alice] " + second + second, ticks(600));
		assertEquals("[Alice] " + first + first, ticks(600));
	}

	@Test
	public void broadcastsAtRandomToPlayersOnly() throws Exception {
		start("BroadCast-RandomOrder: true\nSend-to-Console: false\n");
		// 200 + 39 * 600 = 23600 ticks span 40 broadcasts, at ticks 200, 800, … 23600; each line
		// is cut to its colour letter, and an aa or ee pair shows the order is not strict
		// alternation.
		String colours = ticks(200 + 39 * 600).replaceAll("\\[Alice] §b\\[Info] §(.).*\n", "$1");
		assertTrue(colours.matches("[ae]{40}") && colours.matches(".*(aa|ee).*"));
	}

	@Test
	public void reloadsForTheConsoleOnly() throws Exception {
		File config = start("BroadCaster-Enabled: false\n");
		Files.write(config.toPath(), "Prefix: '&6>'".getBytes());
		Bukkit.dispatch("Alice ebroadcast reload");
		// Alice lacks permission, and no broadcast within 200 ticks shows the broadcaster is off.
		assertEquals("[Alice] §b[EBroadcast]§4You do not have permission to do this!\n", ticks(200));
		Bukkit.dispatch("ebroadcast");
		assertEquals("/ebroadcast reload\n", ticks(0));
		Bukkit.dispatch("ebroadcast reload");
		assertEquals("§b[EBroadcast]§3The configuration has been reloaded.\n[Alice] §6> §aWelcome!\n§6> §aWelcome!\n", ticks(600));
	}
}
