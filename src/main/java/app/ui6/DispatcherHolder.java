package app.ui6;

import kotlinx.coroutines.Dispatchers;

public abstract class DispatcherHolder {
    /**
     * Set once when the class loads.
     */
    public static final kotlinx.coroutines.MainCoroutineDispatcher defaultDispatcher;

    static {
        // Touches o0_2 so its static state is initialized first.
        kotlinx.coroutines.CoroutineDispatcher sharedEntry = Dispatchers.getDefault();
        defaultDispatcher = kotlinx.coroutines.Dispatchers.getMain();
    }
}
