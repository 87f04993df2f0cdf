package app.buyback.list;

import app.attachments.flow.AttachmentRouteCollector;

public final class LeafEmitContinuation1 extends be1.c_2 {
    public int label;
    public Object result;
    public final AttachmentRouteCollector collector;

    public LeafEmitContinuation1(AttachmentRouteCollector attachmentRouteCollector, zd1.c_2 continuation) {
        super(continuation);
        this.collector = attachmentRouteCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so the emit call below reuses it
        // instead of wrapping it in a new continuation.
        this.label |= Integer.MIN_VALUE;
        // The null argument is ignored on resume; emit reads its state from this frame.
        return this.collector.emit(null, this);
    }
}
