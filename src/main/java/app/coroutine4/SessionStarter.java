package app.coroutine4;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Implementations may return the coroutine suspension marker instead of completing at once.
 */
public interface SessionStarter {
    Object collect(SelectionResultHolder selectionResultHolder, SuspendLambda continuation);
}
