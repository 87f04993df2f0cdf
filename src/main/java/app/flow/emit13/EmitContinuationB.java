/*
 * Continuation that resumes IntentStateMapper.emit: invokeSuspend records the delivered value and
 * calls emit again with null and this object.
 */
package app.flow.emit13;

import app.flow.emit11.IntentStateMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationB extends ContinuationImpl {
    public final IntentStateMapper delegate;
    public int label;
    public Object result;

    public EmitContinuationB(IntentStateMapper delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Integer.MIN_VALUE is the single sign bit 0x80000000, so this ORs in the same flag
        // without changing the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
