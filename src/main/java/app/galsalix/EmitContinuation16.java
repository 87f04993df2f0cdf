/*
 * Resumes a suspended ComplaintDetailEffectMapper.emit call: the value it was resumed with is kept
 * in result and emit runs again with this continuation.
 */
package app.galsalix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation16 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ComplaintDetailEffectMapper owner;

    public EmitContinuation16(ComplaintDetailEffectMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit keeps the step number stored in the lower 31 bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
