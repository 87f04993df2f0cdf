/*
 * Resumes a suspended ComplaintDetailEffectMapper.emit call by saving the value it was resumed
 * with and re-entering emit, passing this continuation.
 */
package app.galsalix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ComplaintDetailEffectMapper owner;

    public EmitContinuation4(ComplaintDetailEffectMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets label's sign bit while keeping the saved step in the lower 31 bits exactly
        // as it was.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
