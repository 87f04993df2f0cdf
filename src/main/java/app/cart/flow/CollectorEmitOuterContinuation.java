/*
 * Lets a suspended IntentKindCollector.emit resume: the incoming result is stored, the label is
 * flagged and emit is called again with this object.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class CollectorEmitOuterContinuation extends ContinuationImpl {
    public Object collectorEmitOuterContinuationData;
    public int label;
    public final IntentKindCollector owner;

    public CollectorEmitOuterContinuation(IntentKindCollector intentKindCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentKindCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.collectorEmitOuterContinuationData = obj;
        // Only the top bit changes, e.g. label 2 becomes -2147483646 while its low bits still read
        // 2.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
