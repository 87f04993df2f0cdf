/*
 * Resumes a suspended IntentRouteCollector.emit call by storing the resume value and calling emit
 * again with this object as its continuation.
 */
package app.galsalix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation11 extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentRouteCollector owner;

    public EmitContinuation11(IntentRouteCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit and leaves the step kept in label's lower 31 bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
