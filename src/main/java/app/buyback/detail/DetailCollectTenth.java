/*
 * Continuation frame for a suspended IntentFlowMapper.emit call, holding the resume result and a
 * state label. On resume it calls emit again, passing itself.
 */
package app.buyback.detail;

import afterorder.IntentFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetailCollectTenth extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFlowMapper collector;

    public DetailCollectTenth(IntentFlowMapper collector, Continuation cont) {
        super(cont);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to flag the frame as resumed, while the lower bits keep the
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
