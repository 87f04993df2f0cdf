/*
 * Saves where a suspended IntentKindCollector.emit stopped and what it was resumed with, then
 * re-enters emit on the same collector.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class CollectorEmitDeepContinuation extends ContinuationImpl {
    public Object collectorEmitDeepContinuationData;
    public int label;
    public final IntentKindCollector owner;

    public CollectorEmitDeepContinuation(IntentKindCollector intentKindCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentKindCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.collectorEmitDeepContinuationData = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        // emit gets null as its item and this object as continuation; whatever it returns,
        // suspension marker included, is passed straight back.
        return this.owner.emit(null, this);
    }
}
