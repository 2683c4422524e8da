/*
 * Holds one process-wide scheduled thread pool, sized at twice the available processor count and
 * created once when the class first loads.
 */
package app.ads2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import na.k_2;

public abstract class Schedulers {
	public static final ScheduledExecutorService scheduler;

	static {
		ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() * 2);
		k_2.q(newScheduledThreadPool, "newScheduledThreadPool(...)");
		scheduler = newScheduledThreadPool;
	}
}
