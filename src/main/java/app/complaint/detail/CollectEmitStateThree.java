/*
 * Resumption frame for ComplaintDetailEffectMapper.emit. On resume it saves the value in result
 * and sets the top bit of state, so 3 becomes -2147483645 and the label bits stay unchanged. It
 * then calls collector.emit again with null and this frame.
 */
package app.complaint.detail;

import app.galsalix.ComplaintDetailEffectMapper;

public final class CollectEmitStateThree extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ComplaintDetailEffectMapper collector;

    public CollectEmitStateThree(ComplaintDetailEffectMapper collector, kotlin.coroutines.Continuation continuation) {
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
