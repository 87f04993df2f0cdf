/*
 * Holds the suspension state of a collector's emit call. On resume it stores the result, sets
 * label's sign bit and calls emit again with itself.
 */
package app.box2box.navigation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetailEmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final IntentEffectCollector collector;

    public DetailEmitContinuation(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.collector = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps label's lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
