package he;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stands for kotlinx.coroutines.Dispatchers: a is Main.
 */
public final class u_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
