/*
 * Resume state for a suspended emit on the stored AttachmentRouteCollector: result keeps the
 * resume value, and label carries a flag bit.
 */
package app.buyback.list;

import app.attachments.flow.AttachmentRouteCollector;

public final class LeafEmitContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AttachmentRouteCollector collector;

    public LeafEmitContinuation5(AttachmentRouteCollector attachmentRouteCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = attachmentRouteCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label, then re-enters the collector's emit with null and this
        // object, returning whatever emit returns.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
