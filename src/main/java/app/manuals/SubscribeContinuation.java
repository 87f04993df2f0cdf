/*
 * Holds the state of an IntentRouter emit call while it is suspended, in the same way as
 * CollectContinuation. Resuming stores the result and calls emit again with this object.
 */
package app.manuals;

import kotlin.coroutines.Continuation;
import app.flow11.IntentRouter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscribeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentRouter collector;

    public SubscribeContinuation(IntentRouter collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit, with the lower state bits kept, tells emit that this is a
        // resumption and not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
