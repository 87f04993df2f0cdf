/*
 * Resumes a suspended ActionCollector.emit call: it keeps the value it was resumed with and calls
 * emit again, passing itself as the continuation.
 */
package app.galsalix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation10 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ActionCollector owner;

    public EmitContinuation10(ActionCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set here; the lower 31 bits of label, the saved step, stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
