/*
 * Keeps the state of a suspended AttachmentRouteCollector.emit call; on resume it stores the
 * result and re-enters emit with itself as the continuation.
 */
package app.buyback.list;

import app.attachments.flow.AttachmentRouteCollector;

public final class AttachmentEmitContinuationTwo extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AttachmentRouteCollector collector;

    public int label;

    public Object result;

    public AttachmentEmitContinuationTwo(AttachmentRouteCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, and the lower state bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
