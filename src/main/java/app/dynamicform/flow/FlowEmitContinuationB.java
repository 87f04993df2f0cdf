/*
 * Resumption point for a suspended IntentRouter.emit call, separate from FlowEmitContinuationA but
 * built the same way around the same router.
 */
package app.dynamicform.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationB extends ContinuationImpl {
    public Object result;
    public int state;
    public final /* synthetic */ IntentRouter this$0;

    public FlowEmitContinuationB(IntentRouter intentRouter, Continuation continuation) {
        super(continuation);
        this.this$0 = intentRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks state with its top bit, then hands this object back to emit so the call continues
        // from it.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
