/*
 * Same shape as WaitContinuation: when resumed, this ContinuationImpl stores the value in result,
 * ORs Integer.MIN_VALUE into labelBits and re-enters source.delay with 0L and itself.
 */
package app.flow.continuation3;

import h31.ComposableRenderer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitUntilContinuation extends ContinuationImpl {
    public final ComposableRenderer source;
    public Object result;
    public int labelBits;

    public WaitUntilContinuation(ComposableRenderer source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        labelBits |= Integer.MIN_VALUE;
        return source.delay(0L, this);
    }
}
