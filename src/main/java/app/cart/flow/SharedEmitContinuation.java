/*
 * Resume state for IntentCollector.emit: it stores the incoming result and a label, then re-enters
 * emit with itself.
 */
package app.cart.flow;

import app.guide.flow.IntentCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedEmitContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final IntentCollector this$0;

    public SharedEmitContinuation(IntentCollector sharedModeEmitterWorker, Continuation continuation) {
        super(continuation);
        this.this$0 = sharedModeEmitterWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before emit gets a null value, so state across the resume lives only
        // in these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
