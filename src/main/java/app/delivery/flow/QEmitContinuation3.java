/*
 * Continuation for emit on an IntentRouter that keeps the incoming value in result and re-enters
 * emit on the router.
 */
package app.delivery.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class QEmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentRouter this$0;

    public QEmitContinuation3(IntentRouter intentRouter, Continuation continuation) {
        super(continuation);
        this.this$0 = intentRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes here, and emit gets null as its value along with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
