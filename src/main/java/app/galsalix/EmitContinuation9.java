/*
 * Resumes a suspended ComplaintDetailEffectMapper.emit call by storing the resume value and
 * calling emit again with this object as its continuation.
 */
package app.galsalix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation9 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ComplaintDetailEffectMapper owner;

    public EmitContinuation9(ComplaintDetailEffectMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set with an OR, so the saved step number in the lower 31 bits of label
        // is kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
