package concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * Stands for kotlinx.coroutines.GlobalScope: the scope of work that lives as long as the process.
 */
public final class ProcessScope implements CoroutineScope {
    public static final ProcessScope INSTANCE = new ProcessScope();

    private ProcessScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
