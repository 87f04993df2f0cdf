/*
 * Resumption frame for ComplaintDetailEffectMapper.emit. When resumed, it keeps the value in
 * result and ORs Integer.MIN_VALUE into state, so 2 becomes -2147483646 and the low bits survive.
 * It then re-enters collector.emit with null and this frame.
 */
package app.complaint.detail;

import app.galsalix.ComplaintDetailEffectMapper;

public final class CollectEmitStateFive extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ComplaintDetailEffectMapper collector;

    public CollectEmitStateFive(ComplaintDetailEffectMapper collector, kotlin.coroutines.Continuation continuation) {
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
