/*
 * Keeps the suspended state of emit on the wrapped FlowCollector and calls it again when resumed,
 * with the resume value in result.
 */
package app.commodity.manuals;

public final class EmitRefundContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector this$0;

    public EmitRefundContinuation(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null stands in for the value; whatever emit returns passes straight back.
        return this.this$0.emit(null, this);
    }
}
