/*
 * Resumes a suspended emit on any FlowCollector by storing the result and calling emit again with
 * itself as continuation.
 */
package app.catalog.flow;

public final class EmitterDContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector owner;
    public Object result;
    public int label;

    public EmitterDContinuation(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then emit runs with a null value, reading what it needs from this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
