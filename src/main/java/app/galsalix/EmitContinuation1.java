/*
 * Resumes a suspended IntentRouteCollector.emit call: it stores the resume value and re-enters
 * emit with itself as the continuation.
 */
package app.galsalix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation1 extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentRouteCollector owner;

    public EmitContinuation1(IntentRouteCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the step number in the lower 31
        // bits survives the re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
