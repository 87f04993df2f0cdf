/*
 * On resume, invokeSuspend keeps the incoming value in result and re-enters IntentCollector.emit
 * with a null value and this continuation.
 */
package flow;

import app.guide.flow.IntentCollector;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    public final IntentCollector collector;

    public CollectContinuation(IntentCollector intentCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = intentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the lower label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
