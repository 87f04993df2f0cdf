/*
 * Resume state for the emit of holder: stores the resume value in result, sets the sign bit of
 * label and calls holder.emit with null and itself.
 */
package app.support;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HolderCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector holder;

    public HolderCollectContinuation(FlowCollector holder, Continuation completion) {
        super(completion);
        // holder is final, so every resume targets the same collector.
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.holder.emit(null, this);
    }
}
