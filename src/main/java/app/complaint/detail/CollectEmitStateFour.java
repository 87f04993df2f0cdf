/*
 * Resumption frame for ComplaintDetailEffectMapper.emit. invokeSuspend saves the resumed value in
 * result and sets the sign bit of state while keeping its lower bits, so 0 becomes
 * Integer.MIN_VALUE. It then calls collector.emit with null and itself.
 */
package app.complaint.detail;

import app.galsalix.ComplaintDetailEffectMapper;

public final class CollectEmitStateFour extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ComplaintDetailEffectMapper collector;

    public CollectEmitStateFour(ComplaintDetailEffectMapper collector, kotlin.coroutines.Continuation continuation) {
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
