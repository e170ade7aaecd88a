/*
 * Drives the raids plugin through the stub server: players are placed from "name@x,z" strings,
 * console commands are dispatched, the scheduler is ticked, and the printed output is compared.
 * start must come first, since it points System.out at the buffer that run reads and clears after
 * each step.
 */
package talrorix;

import static org.bukkit.ChatColor.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.IntSummaryStatistics;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Test;

public class RaidsTest {

	final ByteArrayOutputStream out = new ByteArrayOutputStream();

	String start(String... players) throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		new Server(players);
		// Returns whatever onEnable printed, here the green greeting.
		return run(0);
	}

	// Gives the console lines, then ticks the scheduler, and returns what was printed.
	String run(int ticks, String... lines) throws Exception {
		for (String line : lines) {
			Bukkit.getServer().dispatch(line);
		}
		for (int i = 0; i < ticks; i++) {
			Bukkit.getScheduler().tick();
		}
		String read = out.toString("UTF-8");
		out.reset();
		return read;
	}

	@Test
	public void enableGreetsTheConsoleInGreen() throws Exception {
		assertTrue(start().startsWith(GREEN + "This plugin idea"));
	}

	@Test
	public void startTwiceSaysSo() throws Exception {
		start();
		assertEquals(GREEN + "Raids started!\n" + RED + "Raids already started!\n", run(0, "raids start", "raids:raids start"));
	}

	@Test
	public void stopEndsTheRaids() throws Exception {
		start();
		assertEquals(GREEN + "Raids started!\n" + RED + "No raid was spawned because no online players were found.\n", run(1200, "raids start"));
		assertEquals(GREEN + "Raids stopped.\n" + RED + "Raids not started!\n", run(2400, "raids stop", "raids stop"));
	}

	@Test
	public void otherArgumentsGetTheUsage() throws Exception {
		start();
		String usage = RED + "Invalid Usage. Please try:\n" + GREEN + "/raids start\n" + GREEN + "/raids stop\n";
		assertEquals(usage + usage, run(0, "raids", "raids foo"));
	}

	@Test
	public void raidComesEveryMinuteNearAPlayer() throws Exception {
		start("Steve@100,0", "Alex@-40,250");
		run(0, "raids start");
		String spawned = RED + "A raid has spawned!\n";
		int sum = 0;
		for (int i = 0; i < 300; i++) {
			// Each raid needs exactly 1200 ticks: 1199 print nothing, then one prints the spawns
			// and the broadcast to Steve, Alex and the console.
			assertEquals("", run(1199));
			String raid = run(1);
			assertTrue(raid.endsWith("[Steve] " + spawned + "[Alex] " + spawned + spawned));
			// The group is measured from both players; the far one fails the square check and
			// gives -1.
			int pillagers = Math.max(pillagers(raid, 100, 0), pillagers(raid, -40, 250));
			assertTrue(pillagers >= 4 && pillagers <= 10);
			sum += pillagers;
		}
		// The average over 300 raids must be within 0.5 of 7.
		assertEquals(7, sum / 300.0, 0.5);
	}

	// Pillagers, or -1 unless all stand on the ground in a 3 by 3 square 14 to 20 off (x, z)
	int pillagers(String raid, int x, int z) {
		IntSummaryStatistics xs = new IntSummaryStatistics(), zs = new IntSummaryStatistics();
		int pillagers = 0;
		for (String line : raid.split("\n")) {
			// E.g. "Spawned PILLAGER at 114.0, 64.0, 3.0" splits into w[3]=114, w[5]=64, w[7]=3.
			String[] w = line.split("[ ,.]+");
			if (w[0].equals("Spawned")) {
				int rx = Integer.parseInt(w[3]), rz = Integer.parseInt(w[7]);
				// The y must match the stub world's surface height at that x and z.
				assertEquals(Bukkit.getOnlinePlayers().get(0).getWorld().getHighestBlockYAt(rx, rz), Integer.parseInt(w[5]));
				xs.accept(rx - x);
				zs.accept(rz - z);
				pillagers += w[1].equals("PILLAGER") ? 1 : 0;
			}
		}
		return square(xs) && square(zs) ? pillagers : -1;
	}

	boolean square(IntSummaryStatistics s) {
		// The spread is at most 2 and all offsets lie on one side: 15,16,17 pass, while 15 and 18
		// fail.
		return s.getMax() - s.getMin() <= 2 && (s.getMin() >= 14 && s.getMax() <= 20 || s.getMin() >= -20 && s.getMax() <= -14);
	}

}
