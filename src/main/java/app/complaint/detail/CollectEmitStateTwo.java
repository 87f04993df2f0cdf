/*
 * Resumption frame for ComplaintDetailEffectMapper.emit. invokeSuspend keeps the resumed value in
 * result and sets the sign bit of state while its lower bits stay as they were, so 1 becomes
 * -2147483647. It then re-enters collector.emit with null and this frame.
 */
package app.complaint.detail;

import app.galsalix.ComplaintDetailEffectMapper;

public final class CollectEmitStateTwo extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ComplaintDetailEffectMapper collector;

    public CollectEmitStateTwo(ComplaintDetailEffectMapper collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
