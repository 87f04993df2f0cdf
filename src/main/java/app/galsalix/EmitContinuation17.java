/*
 * Resumes a suspended IntentRouteCollector.emit call by storing the resume value and calling emit
 * again with itself as the continuation.
 */
package app.galsalix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation17 extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentRouteCollector owner;

    public EmitContinuation17(IntentRouteCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR touches only the sign bit, so the saved step in label's lower bits carries over
        // into the re-entered emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
