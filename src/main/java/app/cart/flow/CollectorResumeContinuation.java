/*
 * Stores the result and step of an IntentKindCollector.emit that suspended, and resumes it by
 * calling emit again on the same collector.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class CollectorResumeContinuation extends ContinuationImpl {
    public Object resumeContinuationData;
    public int label;
    public final IntentKindCollector owner;

    public CollectorResumeContinuation(IntentKindCollector intentKindCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentKindCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeContinuationData = obj;
        // Setting the sign bit leaves the step number intact: label 3 becomes -2147483645.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
