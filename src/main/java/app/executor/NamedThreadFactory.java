/*
 * Builds the pool's threads: newThread wraps the runnable in a DelayedAction that also receives
 * this factory, lets the DefaultThreadFactory create the thread, then renames it with the pool
 * name and a per-factory sequence number.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks.DelayedAction;
import app.threads.DefaultThreadFactory;

/**
 * Creates threads named after the executor, wrapping each task before handing it to the delegate factory.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final ThreadFactory delegate;
    /**
     * Starts at 0 and is shared by every thread this factory makes; getAndIncrement keeps numbers
     * unique even when threads are created concurrently.
     */
    public final AtomicInteger threadCounter = new AtomicInteger();
    public final ThreadDefaults defaults;

    public final boolean usePriority;

    public NamedThreadFactory(DefaultThreadFactory delegate, String name, boolean usePriority) {
        this.delegate = delegate;
        this.name = name;
        this.defaults = ThreadDefaults.defaultPolicy;
        this.usePriority = usePriority;
    }

    public Thread newThread(Runnable runnable) {
        final Thread result =
                delegate.newThread(new DelayedAction(24, this, runnable));
        // For the name "source" the first two threads get the fixed prefix followed by
        // -source-thread-0 and -source-thread-1; a new factory starts again at 0.
        result.setName("glide-" + name + "-thread-" + threadCounter.getAndIncrement());
        return result;
    }
}
