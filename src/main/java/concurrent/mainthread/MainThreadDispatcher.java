/*
 * Bundles three ways to run work. mainExecutor posts runnables to a handler on the main looper;
 * executor is an o_2 built from the given ExecutorService; taskExecutor is an r0_2 built over
 * executor. MainThreadExecutor.post uses executor, not the main thread.
 */
package concurrent.mainthread;

import android.os.Handler;
import android.os.Looper;

import ce.r0_2;

import f3.o_2;

import java.util.concurrent.ExecutorService;

public final class MainThreadDispatcher implements MainThreadExecutor {
    /**
     * Bound to the main looper, so everything posted through mainExecutor runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorWrapper mainExecutor;
    public final o_2 executor;
    public final r0_2 taskExecutor;

    public MainThreadDispatcher(ExecutorService executorService) {
        this.mainExecutor = new ExecutorWrapper(this, 0);
        this.executor = new o_2(executorService);
        this.taskExecutor = new r0_2(this.executor);
    }

}
