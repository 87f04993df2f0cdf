/*
 * Resumption frame for ComplaintCollector.emit. invokeSuspend keeps the resumed value in result
 * and sets state's top bit without touching its low bits, so 3 becomes -2147483645. It then calls
 * owner.emit with null.
 */
package app.complaint.detail;

public final class TransformEmitStateOne extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ComplaintCollector owner;

    public TransformEmitStateOne(ComplaintCollector collector, kotlin.coroutines.Continuation continuation) {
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
