/*
 * Saves a suspended emit on the held emitter so it can carry on later, storing the value it is
 * resumed with before re-entering emit.
 */
package app.flow33;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for ModeCollector.emit.
 */
public final class WrappedEmitContinuation extends ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector emitter;
    public Object result;
    public int label;

    public WrappedEmitContinuation(kotlinx.coroutines.flow.FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // Marks label with its top bit while the step in the low bits is preserved.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
