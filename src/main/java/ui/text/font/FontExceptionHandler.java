/*
 * A coroutine exception handler that is also a context element registered under the given
 * ContextKey. The index chooses which private handler receives each exception. Both handlers are
 * empty, so the choice has no effect on the outcome.
 */
package ui.text.font;

import app.coroutines.context.AbstractContextElement;
import app.coroutines.context.ContextKey;
import app.coroutines.context.CoroutineContextBase;
import app.di16.ExceptionHandler;

public final class FontExceptionHandler extends AbstractContextElement implements ExceptionHandler {

    /**
     * Values 0 and 1 go to ignoreCancellation and every other value goes to ignoreFailure;
     * FontLoaderContext builds its shared instance with 0.
     */
    public final int index;

    public FontExceptionHandler(ContextKey contextKey, int i) {
        super(contextKey);
        this.index = i;
    }

    // Exceptions reaching this handler are dropped.
    @Override
    public final void handleException(Throwable th, CoroutineContextBase coroutineContextBase) {
        int i = this.index;
        if (i == 0) {
            ignoreCancellation(th, coroutineContextBase);
        } else if (i == 1) {
            ignoreCancellation(th, coroutineContextBase);
        } else {
            ignoreFailure(th, coroutineContextBase);
        }
    }

    private final void ignoreCancellation(Throwable th, CoroutineContextBase coroutineContextBase) {
    }

    private final void ignoreFailure(Throwable th, CoroutineContextBase coroutineContextBase) {
    }
}
