/*
 * Resumption frame for ComposableRenderer.delay. On each resume it keeps the incoming value in
 * result, sets the top bit of labelBits and calls delay(0L, this) again.
 */
package app.flow.continuation3;

import h31.ComposableRenderer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitContinuation extends ContinuationImpl {
    public final ComposableRenderer source;
    public Object result;
    public int labelBits;

    public WaitContinuation(ComposableRenderer source, Continuation continuation) {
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
