package coroutinesapi;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stands for kotlinx.coroutines.Dispatchers: defaultContext is Default.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher defaultContext = kotlinx.coroutines.Dispatchers.getDefault();
}
