/*
 * Resumes a suspended IntentRouteCollector.emit call: it stores the resume value, then re-enters
 * emit with itself as the continuation.
 */
package app.galsalix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation15 extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentRouteCollector owner;

    public EmitContinuation15(IntentRouteCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit alone; the step number in the low bits is
        // not touched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
