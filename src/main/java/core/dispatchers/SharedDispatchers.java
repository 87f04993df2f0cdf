package core.dispatchers;

import mainloop.MainDispatcherHolder;

import scheduling.Dispatcher;
import scheduling.Scheduler;

import runtime.AppActionHolder;
import runtime.StateHolder;

import maindispatch.MainDispatcher;

/**
 * Holds process-wide dispatchers, all set once in the static initializer and never reassigned.
 */
public abstract class SharedDispatchers {
    public static final Dispatcher defaultDispatcher;
    public static final MainDispatcher mainDispatcher;
    public static final MainDispatcher ioDispatcher;
    public static final StateHolder unconfinedDispatcher;
    public static final Scheduler lazyDispatcher;

    static {
        Scheduler appActions = AppActionHolder.scheduler;
        defaultDispatcher = Dispatcher.instance;
        mainDispatcher = MainDispatcherHolder.dispatcher;
        // ioDispatcher is not a separate instance; it is the inner dispatcher of mainDispatcher.
        ioDispatcher = mainDispatcher.inner;
        unconfinedDispatcher = AppActionHolder.stateHolder;
        // The same scheduler is read into appActions above, which is never used.
        lazyDispatcher = AppActionHolder.scheduler;
    }
}
