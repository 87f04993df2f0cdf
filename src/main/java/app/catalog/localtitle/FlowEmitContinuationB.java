/*
 * Keeps the state of a suspended emit on the wrapped FlowCollector. Each resumption stores the
 * outcome in result and re-enters that collector's emit with this same continuation.
 */
package app.catalog.localtitle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationB extends ContinuationImpl {
    public int label;
    public Object result;
    public final kotlinx.coroutines.flow.FlowCollector collector;

    public FlowEmitContinuationB(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        // The caller's continuation becomes the completion, so the final result of emit flows back
        // to it after a resume.
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resume, so emit continues from its saved label
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
