/*
 * Carries a paused emit on an AttachmentRouteCollector. On resume it stores the incoming result
 * and re-enters the same collector's emit, passing itself as the continuation.
 */
package app.attachments.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PaymentCardEmitContinuationC extends ContinuationImpl {
    public final AttachmentRouteCollector collector;
    public int label;
    public Object result;

    public PaymentCardEmitContinuationC(AttachmentRouteCollector attachmentRouteCollector, Continuation continuation) {
        super(continuation);
        this.collector = attachmentRouteCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE changes only the top bit, so label 2 becomes 0x80000002 and the
        // stored step number can still be read from the low 31 bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
