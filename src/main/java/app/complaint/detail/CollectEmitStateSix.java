/*
 * Resumption frame for ComplaintDetailEffectMapper.emit. invokeSuspend stores the resumed value in
 * result and ORs Integer.MIN_VALUE into state without touching its low bits, so 0 becomes
 * -2147483648. It then calls collector.emit with a null value and itself.
 */
package app.complaint.detail;

import app.galsalix.ComplaintDetailEffectMapper;

public final class CollectEmitStateSix extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ComplaintDetailEffectMapper collector;

    public CollectEmitStateSix(ComplaintDetailEffectMapper collector, kotlin.coroutines.Continuation continuation) {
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
