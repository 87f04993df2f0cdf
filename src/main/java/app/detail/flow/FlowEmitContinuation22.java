/*
 * Saves the progress of a StateEffectMapper emit that suspended. The completion continuation is
 * resumed after the call completes.
 */
package app.detail.flow;

import calnevik.StateEffectMapper;

public final class FlowEmitContinuation22 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * Public step counter shared with emit. Each resume sets its top bit with an OR.
     */
    public int label;
    public Object result;
    public final StateEffectMapper collector;

    public FlowEmitContinuation22(StateEffectMapper stateEffectMapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = stateEffectMapper;
    }

    // Stores the resumed result, flags the resume and re-enters the collector's emit.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
