/*
 * Resumes a suspended ComplaintDetailEffectMapper.emit call: the resume value goes into result,
 * then emit is entered again with this continuation.
 */
package app.galsalix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation12 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ComplaintDetailEffectMapper owner;

    public EmitContinuation12(ComplaintDetailEffectMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE flags label through its sign bit while the saved step in
        // the low bits is preserved.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
