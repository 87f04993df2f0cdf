/*
 * Continuation object for an emit on a ComplaintDetailEffectMapper that has suspended; it records
 * the value it is resumed with and a label.
 */
package app.complaint.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.galsalix.ComplaintDetailEffectMapper;

public final class EmitStateChannelB extends ContinuationImpl {
    public int label;
    public Object result;
    public final ComplaintDetailEffectMapper channel;

    public EmitStateChannelB(ComplaintDetailEffectMapper deliverydeliverytypeeffecthandler, Continuation continuation) {
        super(continuation);
        this.channel = deliverydeliverytypeeffecthandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Resumption re-enters emit with null and this state; its answer, suspension marker or
        // not, returns as is.
        return this.channel.emit(null, this);
    }
}
