/*
 * Keeps one StateEffectMapper emit call's state alive after it suspends. The completion
 * continuation is resumed when the emit call finishes.
 */
package app.detail.flow;

import calnevik.StateEffectMapper;

public final class FlowEmitContinuation16 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    /**
     * Resume value, stored here before emit is called again so emit reads it from the frame.
     */
    public Object result;
    public final StateEffectMapper collector;

    public FlowEmitContinuation16(StateEffectMapper stateEffectMapper, kotlin.coroutines.Continuation completion) {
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
