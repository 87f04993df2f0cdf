/*
 * Resumes a suspended ComplaintDetailEffectMapper.emit call by saving the resume value and calling
 * emit again with this object as the continuation.
 */
package app.galsalix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation14 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ComplaintDetailEffectMapper owner;

    public EmitContinuation14(ComplaintDetailEffectMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set with an OR, so label's lower 31 bits, which hold the saved step, are
        // left intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
