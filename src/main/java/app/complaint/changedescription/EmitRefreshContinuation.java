/*
 * Holds a suspended IntentRouteCollector.emit call until it resumes. invokeSuspend then saves the
 * result and calls emit again with null and this object, and its parent continuation receives the
 * final outcome.
 */
package app.complaint.changedescription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitRefreshContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final /* synthetic */ IntentRouteCollector this$0;

    public EmitRefreshContinuation(IntentRouteCollector intentRouteCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = intentRouteCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit signals to emit that it is resuming and not starting a new emission.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
