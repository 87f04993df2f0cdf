/*
 * State holder for a StateEffectMapper emit call that has suspended. The caller's continuation,
 * given as completion, is resumed after this frame completes.
 */
package app.detail.flow;

import calnevik.StateEffectMapper;

public final class FlowEmitContinuation18 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * Mutable step counter that the mapper's emit may read. Each resume sets its sign bit.
     */
    public int label;
    public Object result;
    public final StateEffectMapper collector;

    public FlowEmitContinuation18(StateEffectMapper stateEffectMapper, kotlin.coroutines.Continuation completion) {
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
