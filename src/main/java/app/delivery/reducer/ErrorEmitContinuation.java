/*
 * Continuation frame for ActionCollector.emit: invokeSuspend keeps the resume result in result,
 * turns on the sign bit of label, then re-enters emit with a null value and this frame.
 */
package app.delivery.reducer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorEmitContinuation
extends ContinuationImpl {
    public final ActionCollector collector;
    public Object result;
    public int label;

    public ErrorEmitContinuation(ActionCollector actionCollector, Continuation continuation) {
        super(continuation);
        this.collector = actionCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
