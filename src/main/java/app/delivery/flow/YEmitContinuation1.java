/*
 * Holds the suspended state of an emit call on an IntentFlowCollector and resumes it by calling
 * emit again with itself as continuation.
 */
package app.delivery.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class YEmitContinuation1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFlowCollector this$0;

    public YEmitContinuation1(IntentFlowCollector intentFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = intentFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits; emit gets null, so the resumed value travels
        // only in result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
