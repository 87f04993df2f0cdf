/*
 * Holds coroutine dispatchers from kotlinx Dispatchers in static fields, resolved once when the
 * class is first initialized.
 */
package core.dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class SharedDispatchers {
    public static final CoroutineDispatcher defaultDispatcher;
    public static final MainCoroutineDispatcher mainDispatcher;
    public static final MainCoroutineDispatcher ioDispatcher;
    public static final CoroutineDispatcher unconfinedDispatcher;
    public static final CoroutineDispatcher lazyDispatcher;

    static {
        CoroutineDispatcher appActions = Dispatchers.getIO();
        // Default is meant for CPU-bound work.
        defaultDispatcher = Dispatchers.getDefault();
        mainDispatcher = Dispatchers.getMain();
        ioDispatcher = mainDispatcher.getImmediate();
        // Unconfined runs work in the calling thread until its first suspension.
        unconfinedDispatcher = Dispatchers.getUnconfined();
        lazyDispatcher = Dispatchers.getIO();
    }
}
