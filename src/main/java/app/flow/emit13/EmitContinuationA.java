/*
 * Continuation object that lets a suspended IntentStateMapper.emit call resume by re-entering emit
 * with itself.
 */
package app.flow.emit13;

import app.flow.emit11.IntentStateMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationA extends ContinuationImpl {
    public int label;
    public final IntentStateMapper delegate;
    public Object result;

    public EmitContinuationA(IntentStateMapper delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the low bits of label intact; emit then gets null, and the
        // delivered value stays in result.
        label |= 0x80000000;
        return delegate.emit(null, this);
    }
}
