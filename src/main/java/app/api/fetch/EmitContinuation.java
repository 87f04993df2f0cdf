/*
 * Holds the state of a suspended emit on the wrapped FlowCollector. On resumption, invokeSuspend
 * saves the delivered value, flags label and calls emit again with this object, so the collector
 * continues from its saved label.
 */
package app.api.fetch;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    /**
     * A second collector slot that lasts across the pause, separate from the final emitter that
     * resumes.
     */
    public FlowCollector collector;
    public final FlowCollector emitter;
    public Object result;
    public int label;

    public EmitContinuation(FlowCollector flowStateMapper, Continuation continuation) {
        super(continuation);
        this.emitter = flowStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
