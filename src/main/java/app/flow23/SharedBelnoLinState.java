/*
 * Resumption state that works on any FlowCollector rather than EffectDispatcher: invokeSuspend
 * stores the result, sets label's sign bit and calls flow.emit(null, this).
 */
package app.flow23;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedBelnoLinState extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public SharedBelnoLinState(FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is added, e.g. label 1 becomes 0x80000001.
        this.label |= 0x80000000; // Integer.MIN_VALUE
        return flow.emit(null, this);
    }
}
