/*
 * Resumes a suspended IntentRouteCollector.emit call: it records the value it was resumed with and
 * re-enters emit, passing itself along.
 */
package app.galsalix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation13 extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentRouteCollector owner;

    public EmitContinuation13(IntentRouteCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes here, so the step held in the lower 31 bits of label is kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
