/*
 * Resume state for an IntentKindCollector.emit call: the collector is fixed at construction, while
 * the saved result and label change on each resume.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class ProductCollectorEmitContinuation extends ContinuationImpl {
    public Object productCollectorEmitContinuationData;
    public int label;
    public final IntentKindCollector owner;

    public ProductCollectorEmitContinuation(IntentKindCollector intentKindCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentKindCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Holds the value or failure result of the latest resume, replaced before emit is entered
        // again.
        this.productCollectorEmitContinuationData = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
