/*
 * Resumption frame for ComplaintCollector.emit. On resume it stores the value in result and ORs
 * Integer.MIN_VALUE into state, so 0 becomes -2147483648. It then re-enters owner.emit with null
 * and this frame.
 */
package app.complaint.detail;

public final class TransformEmitStateTwo extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ComplaintCollector owner;

    public TransformEmitStateTwo(ComplaintCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
