/*
 * Applies Process.setThreadPriority(9) inside run, because that call changes only the calling
 * thread.
 */
package app.executor;

import android.os.Process;

public final class PriorityThread extends Thread {
    public PriorityThread(Runnable task) {
        super(task);
    }

    @Override
    public void run() {
        Process.setThreadPriority(9);
        super.run();
    }
}
