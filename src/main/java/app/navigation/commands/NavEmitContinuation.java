/*
 * Keeps the resume value and label for a suspended StateMappingCollector emit, and re-enters that
 * emit when resumed.
 */
package app.navigation.commands;

import app.checkout.state.StateMappingCollector;
import kotlin.coroutines.Continuation;

public final class NavEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateMappingCollector emitter;

    public NavEmitContinuation(StateMappingCollector stateMappingCollector, kotlin.coroutines.Continuation continuation) {
        this.emitter = stateMappingCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Emit is called with a null value and this object carrying the stored label and result.
        return this.emitter.emit(null, this);
    }
}
