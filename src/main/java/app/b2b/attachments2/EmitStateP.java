/*
 * Continuation for a suspended AttachmentRouteCollector emit. Resuming it saves the result, flags
 * the label and re-enters emit with itself as the continuation.
 */
package app.b2b.attachments2;

import app.attachments.flow.AttachmentRouteCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitStateP extends ContinuationImpl {
    public Object result;
    public int label;
    public final AttachmentRouteCollector flow;

    public EmitStateP( AttachmentRouteCollector attachmentRouteCollector, Continuation continuation ) {
        super( continuation );
        this.flow = attachmentRouteCollector;
    }

    @Override
    public final Object invokeSuspend( Object obj ) {
        this.result = obj;
        // high bit flags the label as a resumption
        this.label |= 0x80000000;
        // The item is null on this call; the label and stored result reach emit through this
        // object.
        return this.flow.emit( null, this );
    }
}
