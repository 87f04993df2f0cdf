/*
 * Carries one StateEffectMapper emit call across a suspension. The completion continuation passed
 * to the superclass is resumed when the frame completes.
 */
package app.detail.flow;

import calnevik.StateEffectMapper;

public final class FlowEmitContinuation04 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    /**
     * Holds the value this frame was resumed with. It is stored before emit is re-entered, so it
     * is already in place when emit runs.
     */
    public Object result;
    public final StateEffectMapper collector;

    public FlowEmitContinuation04(StateEffectMapper stateEffectMapper, kotlin.coroutines.Continuation completion) {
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
