/*
 * Resume state for an IntentKindCollector.emit call, holding the owning collector, the last
 * resumed result and a step label.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class CollectorEmitLastContinuation extends ContinuationImpl {
    public Object collectorEmitLastContinuationData;
    public int label;
    public final IntentKindCollector owner;

    public CollectorEmitLastContinuation(IntentKindCollector intentKindCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentKindCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Overwritten on each resume with the value or failure result, before the sign bit is set
        // and emit runs again.
        this.collectorEmitLastContinuationData = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
