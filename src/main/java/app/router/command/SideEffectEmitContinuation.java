/*
 * Suspension state for AttachmentRouteCollector.emit. invokeSuspend keeps the resumed result, sets
 * the top bit of label while keeping the low bits, and calls emit again with a null value and this
 * object.
 */
package app.router.command;

import app.attachments.flow.AttachmentRouteCollector;

public final class SideEffectEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AttachmentRouteCollector flow;

    public SideEffectEmitContinuation(AttachmentRouteCollector attachmentRouteCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = attachmentRouteCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
