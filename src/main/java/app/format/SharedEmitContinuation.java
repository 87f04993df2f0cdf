/*
 * Suspended-call state for emitter.emit. Resumption saves the outcome in result, marks label and
 * re-enters emit with this object as its continuation.
 */
package app.format;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SharedEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public SharedEmitContinuation(FlowCollector emitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flagged sign bit of label marks a resumption for the Kotlin suspend function.
        label |= 0x80000000;
        return emitter.emit(null, this);
    }
}
