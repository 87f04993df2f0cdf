package app.router.command;

import app.attachments.flow.AttachmentRouteCollector;

/**
 * Second suspension frame for the collector's emit, kept separate from the first.
 */
public final class SideEffectEmitContinuation2 extends be1.c_2 {
    public Object result;
    public int label;
    public final AttachmentRouteCollector flow;

    public SideEffectEmitContinuation2(AttachmentRouteCollector attachmentRouteCollector, zd1.c_2 continuation) {
        super(continuation);
        this.flow = attachmentRouteCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume; the null argument is not used on resume.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
