/*
 * Presents a ThreadPoolExecutor as an ExecutorService by forwarding every submit, invoke, shutdown
 * and status call unchanged to the one delegate given at construction, so futures, results,
 * exceptions and shutdown state all come straight from that pool.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorServiceWrapper implements ExecutorService {
    /**
     * Ten seconds converted through TimeUnit, which gives 10000.
     */
    public static final long SHUTDOWN_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);
    /**
     * Static and volatile, so one value is shared by all wrappers and a write on one thread is
     * visible to reads on others.
     */
    public static volatile int instanceCount;
    public final ExecutorService delegate;

    public ExecutorServiceWrapper(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }

    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    public void execute(Runnable command) {
        delegate.execute(command);
    }

    /**
     * The raw Collection and List types match the interface after erasure; the returned list holds
     * the delegate's futures in the collection's iteration order.
     */
    public List invokeAll(Collection Executors) throws InterruptedException {
        return delegate.invokeAll(Executors);
    }

    public List invokeAll(Collection Executors, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(Executors, timeout, unit);
    }

    public Object invokeAny(Collection Executors) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(Executors);
    }

    public Object invokeAny(Collection Executors, long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
        return delegate.invokeAny(Executors, timeout, unit);
    }

    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    public void shutdown() {
        delegate.shutdown();
    }

    public List shutdownNow() {
        return delegate.shutdownNow();
    }

    public Future submit(Runnable task) {
        return delegate.submit(task);
    }

    public Future submit(Runnable task, Object object) {
        return delegate.submit(task, object);
    }

    public Future submit(Callable Executor) {
        return delegate.submit(Executor);
    }

    /**
     * Returns the pool's own description, so logs show the delegate's state rather than a wrapper
     * identity.
     */
    public String toString() {
        return delegate.toString();
    }
}
