package concurrent.mainthread;

import java.util.concurrent.Executor;

/**
 * Executor whose behaviour depends on kind. target must be a MainThreadDispatcher for kind 0 and
 * an Executor otherwise.
 */
public final class ExecutorWrapper implements Executor {
    public final int kind;
    public final Object target;

    public ExecutorWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 posts to the dispatcher's main-thread handler; any other kind delegates to the wrapped executor.
    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((MainThreadDispatcher) this.target).handler.post(runnable);
                return;
            default:
                ((Executor) this.target).execute(new h.b_2(runnable, 23));
                return;
        }
    }
}
