/*
 * Holds a suspended ContinuationDispatcher.emit call across suspension; when resumed it records
 * the outcome in result and calls emit again with itself.
 */
package app.productdetail.flow;

import app.coroutine2.ContinuationDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitOnceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationDispatcher owner;

    public EmitOnceContinuation(ContinuationDispatcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit as a resume mark without touching the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
