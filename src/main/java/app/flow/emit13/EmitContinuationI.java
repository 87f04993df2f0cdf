/*
 * Continuation subclass tied to one IntentStateMapper; each resume goes back through that mapper's
 * emit.
 */
package app.flow.emit13;

import app.flow.emit11.IntentStateMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationI extends ContinuationImpl {
    public int label;
    public final IntentStateMapper delegate;
    public Object result;

    public EmitContinuationI(IntentStateMapper delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= 0x80000000;
        // Whatever emit returns is passed straight back to the caller of invokeSuspend.
        return delegate.emit(null, this);
    }
}
