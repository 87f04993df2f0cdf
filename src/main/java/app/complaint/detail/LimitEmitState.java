/*
 * Resumption frame for ComplaintDetailEffectCollector.emit, held in owner. invokeSuspend saves the
 * resumed value and ORs Integer.MIN_VALUE into state so the low bits survive, turning 2 into
 * -2147483646. It then re-enters emit with null.
 */
package app.complaint.detail;

public final class LimitEmitState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ComplaintDetailEffectCollector owner;

    public LimitEmitState(ComplaintDetailEffectCollector collector, kotlin.coroutines.Continuation continuation) {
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
