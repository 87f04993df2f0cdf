/*
 * Holds the state of a suspended collector.emit call. invokeSuspend records the resumed outcome,
 * flags label and calls emit again, passing this continuation.
 */
package app.format;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BelnoLinContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public BelnoLinContinuation(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is the Kotlin marker that this continuation is resuming.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
