/*
 * Keeps the resume state of the wrapped collector's suspending emit call, so that emit can
 * continue where it stopped.
 */
package app.prilanor;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NinthEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public NinthEmitContinuation(FlowCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.collector = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells emit that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // emit's return value, which may again be COROUTINE_SUSPENDED, goes straight back to
        // whoever resumed this object.
        return this.collector.emit(null, this);
    }
}
