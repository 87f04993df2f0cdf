/*
 * Keeps the paused state of a FlowEmitter.emit call; resuming stores the delivered value in result
 * and calls emit again, passing this object as the continuation.
 */
package afterorder;

import app.ui.content.FlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AfterOrderCostContinuation extends ContinuationImpl {
    public final FlowEmitter collector;
    public Object result;
    public int label;

    public AfterOrderCostContinuation(FlowEmitter flowEmitter, Continuation completion) {
        super(completion);
        this.collector = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE turns on the sign bit without touching the rest, so 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
