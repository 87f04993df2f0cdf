/*
 * Keeps the state of an IntentKindCollector.emit call across a suspension: the result it resumes
 * with and its step label, with the collector fixed at construction.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public Object collectorEmitContinuationData;
    public int label;
    public final IntentKindCollector owner;

    public CollectorEmitContinuation(IntentKindCollector intentKindCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentKindCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.collectorEmitContinuationData = obj;
        // OR-ing in the sign bit keeps the step, so label 1 becomes -2147483647.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
