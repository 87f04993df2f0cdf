/*
 * Suspension frame for one StateEffectMapper emit. Re-entering emit with a null value and this
 * frame lets the call continue from the state stored in its fields.
 */
package app.detail.flow;

import calnevik.StateEffectMapper;

public final class FlowEmitContinuation15 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final StateEffectMapper collector;

    public FlowEmitContinuation15(StateEffectMapper stateEffectMapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = stateEffectMapper;
    }

    // Stores the resumed result, flags the resume and re-enters the collector's emit.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE marks the resume without altering the lower 31 bits of the
        // step number.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
