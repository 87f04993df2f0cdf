/*
 * Suspension state for a FlowCollector emit call: invokeSuspend records the resumed result, sets
 * the top bit of label and calls emit again with a null value and this continuation.
 */
package app.productdetail.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector this$0;

    public EmitContinuation(FlowCollector actionEffectCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = actionEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed by setting the top bit of label, which leaves the lower bits
        // untouched.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
