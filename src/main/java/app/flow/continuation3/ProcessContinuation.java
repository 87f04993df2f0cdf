/*
 * Resumption frame for ComposableRenderer.awaitIdle. invokeSuspend saves the resumed value in
 * result, sets the sign bit of labelBits and then calls awaitIdle(null, this), so the call
 * continues with this object.
 */
package app.flow.continuation3;

import h31.ComposableRenderer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public final ComposableRenderer source;
    public Object result;
    public int labelBits;

    public ProcessContinuation(ComposableRenderer source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        labelBits |= Integer.MIN_VALUE;
        return source.awaitIdle(null, this);
    }
}
