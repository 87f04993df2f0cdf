/*
 * Keeps the suspended state of emit on the wrapped FlowCollector, with a FlowCollector in L$0 and
 * an int in I$0 beside result and label.
 */
package app.commodity.manuals;

public final class EmitStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.flow.FlowCollector L$0;
    public int I$0;
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector this$0;

    public EmitStatusContinuation(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with null and this continuation, returning its result unchanged.
        return this.this$0.emit(null, this);
    }
}
