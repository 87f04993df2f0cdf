/*
 * Keeps the state of an IntentEffectCollector.emit call across a suspension and re-enters emit
 * with itself once the coroutine resumes.
 */
package account.address.list;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of a suspended emit() call.
public final class CollectorContinuationA extends ContinuationImpl {

    public Object result;
    public int label;
    public final IntentEffectCollector collector;

    public CollectorContinuationA(IntentEffectCollector collector, Continuation<Object> completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, and the OR leaves the lower
        // bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
