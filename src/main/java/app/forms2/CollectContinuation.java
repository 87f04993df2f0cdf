/*
 * Holds the state of an IntentRouter emit call while it is suspended. Resuming runs invokeSuspend,
 * which stores the delivered result and calls emit again with this same object.
 */
package app.forms2;

import kotlin.coroutines.Continuation;
import app.flow11.IntentRouter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentRouter collector;

    public CollectContinuation(IntentRouter collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower state bits unchanged. Under Kotlin's continuation
        // convention, this tells emit that it is being resumed with this object rather than
        // started as a new call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
