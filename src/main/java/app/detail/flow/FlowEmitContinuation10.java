/*
 * Keeps a StateEffectMapper emit call's progress across a suspension. The completion continuation
 * is resumed once the call finishes.
 */
package app.detail.flow;

import calnevik.StateEffectMapper;

public final class FlowEmitContinuation10 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * Step counter shared with the mapper's emit. It is public and mutable, and every resume sets
     * its top bit.
     */
    public int label;
    public Object result;
    public final StateEffectMapper collector;

    public FlowEmitContinuation10(StateEffectMapper stateEffectMapper, kotlin.coroutines.Continuation completion) {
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
