/*
 * Continuation for a suspended FlowCollector.emit. When resumed, it keeps the incoming value in
 * result, sets the sign bit of label to mark the resumption and hands itself back to the same
 * collector's emit.
 */
package app.flow.collect4;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BelnoLinContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;
    
    public BelnoLinContinuation(final FlowCollector this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
