// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import java.util.*;

public class BukkitScheduler {
	private final Map<long[], Runnable> tasks = new LinkedHashMap<>();
	private long tick;

	/**
	 * Unlike Bukkit, returns no task id.
	 */
	public void scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period) {
		tasks.put(new long[] {tick + delay, period}, task);
	}

	public void tick() {
		tick++;
		for (long[] time : tasks.keySet()) if (time[0] <= tick) {
			time[0] += time[1];
			tasks.get(time).run();
		}
	}
}
