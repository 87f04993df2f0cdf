/*
 * Lets a suspended SwitchingFlowCollector emit continue: invokeSuspend records the resumed value
 * in result, sets the highest bit of label and calls the emitter's emit again with null and this
 * continuation.
 */
package app.privacy;

import app.flow9.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitterResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector emitter;

    public EmitterResumeContinuation(SwitchingFlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
