package app.productdetail.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of IntentFilterCollector.emit; stores the collector it resumes
public final class OrderContinuationJ3
        extends ContinuationImpl {

    // Note: reference to the collector for re-invocation
    public final IntentFilterCollector source;

    // Note: slots for coroutine state
    public Object result;
    /**
     * Read by emit: a set sign bit marks a resumed call rather than a new one.
     */
    public int label;

    /**
     * Built by the collector's emit on its first suspension; super links completion to the caller
     * so the result flows back up.
     */
    public OrderContinuationJ3(
            final IntentFilterCollector source,
            final Continuation continuation) {

        // Note: forward completion upward
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // Note: store coroutine state
        this.result = result;

        // Note: set the sign bit of label so emit resumes from its saved state
        label |= 0x80000000;

        // Note: re-invoke the collector's emit
        return source.emit(null, this);
    }
}
