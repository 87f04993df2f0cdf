/*
 * Carries one IntentKindCollector.emit call through a suspension, keeping the collector, the step
 * label and the value it is resumed with.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class CollectorEmitRetryContinuation extends ContinuationImpl {
    public Object collectorEmitRetryContinuationData;
    public int label;
    public final IntentKindCollector owner;

    public CollectorEmitRetryContinuation(IntentKindCollector intentKindCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentKindCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.collectorEmitRetryContinuationData = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        // The item argument is null here, so this continuation and its saved result are all emit
        // receives on resume.
        return this.owner.emit(null, this);
    }
}
