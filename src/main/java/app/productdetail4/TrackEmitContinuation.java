/*
 * Holds the suspended state of ProductDetailSinkCollector.emit. result and label carry the resume
 * value and point, and invokeSuspend calls emit again with this frame.
 */
package app.productdetail4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final ProductDetailSinkCollector collector;

    public TrackEmitContinuation(ProductDetailSinkCollector productDetailSinkCollector, Continuation continuation) {
        super(continuation);
        this.collector = productDetailSinkCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells emit that this frame is being resumed, not started.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
