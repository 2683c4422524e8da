/*
 * Collects pool settings in public fields, with usePriority fixed at construction and
 * corePoolSize, maxPoolSize and name assigned afterwards, and each build call turns them into a
 * fresh named ThreadPoolExecutor wrapped in an ExecutorServiceWrapper.
 */
package app.executor;

import android.text.TextUtils;

import app.threads.DefaultThreadFactory;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorBuilder {
    public final boolean usePriority;
    public int corePoolSize;
    public int maxPoolSize;
    public String name;
    public final DefaultThreadFactory threadFactory = new DefaultThreadFactory();

    public ExecutorBuilder(boolean arg) {
        super();
        usePriority = arg;
    }

    public ExecutorServiceWrapper build() {
        if(TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Name must be non-null and non-empty, but given: " + name);
        }
        // TextUtils.isEmpty has already rejected both null and an empty name. The queue is an
        // unbounded PriorityBlockingQueue with natural ordering, so queued tasks must be
        // Comparable and are taken in priority order rather than arrival order.
        return new ExecutorServiceWrapper(new ThreadPoolExecutor(corePoolSize, maxPoolSize, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), new NamedThreadFactory(threadFactory, name, usePriority)));
    }
}
