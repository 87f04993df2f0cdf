/*
 * Resumes a suspended IntentRouteCollector.emit call: it saves the value it was resumed with and
 * re-enters emit, passing itself as continuation.
 */
package app.galsalix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation8 extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntentRouteCollector owner;

    public EmitContinuation8(IntentRouteCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets the sign bit alone and preserves the step in label's
        // low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
