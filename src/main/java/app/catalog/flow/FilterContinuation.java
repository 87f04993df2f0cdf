/*
 * Keeps the progress of CatalogIntentRouter.emit across a suspension and, when resumed, calls emit
 * again with itself so that emit can continue.
 */
package app.catalog.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
    public final CatalogIntentRouter collector;
    public Object result;
    public int state;


    public FilterContinuation(CatalogIntentRouter catalogIntentRouter, Continuation continuation) {
        super(continuation);
        this.collector = catalogIntentRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved for emit to read after it is re-entered, because the resumed value does not come
        // through emit's arguments.
        this.result = obj;
        // sign bit marks a resumed call for emit's state machine
        this.state |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
