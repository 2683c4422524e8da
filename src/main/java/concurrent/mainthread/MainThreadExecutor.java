/*
 * post casts this to MainThreadDispatcher and runs work on that object's executor field.
 */
package concurrent.mainthread;

public interface MainThreadExecutor {
    default void post(Runnable runnable) {
        ((MainThreadDispatcher) this).executor.execute(runnable);
    }
}
