/*
 * Holds an IntentEffectCollector.emit call's state while it is suspended, then calls emit again
 * with this object when the coroutine resumes.
 */
package account.address.list;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of a suspended emit() call.
public final class CollectorContinuationB extends ContinuationImpl {

    public Object result;
    public int label;
    public final IntentEffectCollector collector;

    public CollectorContinuationB(IntentEffectCollector collector, Continuation<Object> completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the resume, and using OR keeps whatever the lower bits of label
        // already held.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
