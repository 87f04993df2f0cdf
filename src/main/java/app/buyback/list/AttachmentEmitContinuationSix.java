package app.buyback.list;

import app.attachments.flow.AttachmentRouteCollector;

/**
 * Continuation state for AttachmentRouteCollector.emit. Setting the sign bit of label on resume
 * tells emit that this is a resumed call.
 */
public final class AttachmentEmitContinuationSix extends be1.c_2 {

    public final AttachmentRouteCollector collector;

    public int label;

    public Object result;

    public AttachmentEmitContinuationSix(AttachmentRouteCollector collector, zd1.c_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
