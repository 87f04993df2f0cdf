/*
 * Stores the value a suspension resumed with, flags label, and calls emit on source again, so the
 * suspended call continues on the same object.
 */
package app.flow30;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation used to resume ParamListIntentMapper2.emit
public final class SourceEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SourceEmitContinuation(ParamListIntentMapper2 s, Continuation completion) {
        // completion gets emit's final value once emit stops returning COROUTINE_SUSPENDED.
        super(completion);
        source = s;
    }

    public final ParamListIntentMapper2 source;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
