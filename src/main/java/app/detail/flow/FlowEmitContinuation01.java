/*
 * Keeps the suspended state of one StateEffectMapper emit call so the call can resume later. The
 * caller's continuation given as completion is resumed once this frame finishes.
 */
package app.detail.flow;

import calnevik.StateEffectMapper;

public final class FlowEmitContinuation01 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final StateEffectMapper collector;

    public FlowEmitContinuation01(StateEffectMapper stateEffectMapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = stateEffectMapper;
    }

    // Stores the resumed result, flags the resume and re-enters the collector's emit.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the step number held in the low
        // bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
