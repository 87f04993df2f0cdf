/*
 * Continuation for emit on an IntentFilterCollector: it records where that call stopped and, when
 * resumed, calls the same emit again with itself.
 */
package app.delivery.flow;

import app.coroutine2.IntentFilterCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LEmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFilterCollector this$0;

    public LEmitContinuation3(IntentFilterCollector intentFilterCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = intentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label keeps its lower bits and gains the sign bit before emit is called with a null
        // value, leaving result as the only copy.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
