/*
 * Resumption frame for ComplaintDetailEffectMapper.emit. On resume it stores the value in result
 * and ORs the top bit into state, so 3 becomes -2147483645 and the low bits stay intact. It then
 * re-enters collector.emit with a null value and this frame.
 */
package app.complaint.detail;

import app.galsalix.ComplaintDetailEffectMapper;

public final class CollectEmitStateNine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ComplaintDetailEffectMapper collector;

    public CollectEmitStateNine(ComplaintDetailEffectMapper collector, kotlin.coroutines.Continuation continuation) {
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
