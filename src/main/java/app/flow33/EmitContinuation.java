/*
 * Resumption record for a suspended emit on the stored emitter, keeping the resumed value and a
 * step counter between calls.
 */
package app.flow33;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for ModeCollector.emit.
 */
public final class EmitContinuation extends ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector emitter;
    public Object result;
    public int label;

    public EmitContinuation(kotlinx.coroutines.flow.FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // OR-ing in Integer.MIN_VALUE flags the state without losing its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
