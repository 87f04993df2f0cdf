/*
 * Resume state for ComplaintDetailEffectMapper.emit once it has suspended, keeping the value
 * passed on resumption and a label.
 */
package app.complaint.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.galsalix.ComplaintDetailEffectMapper;

public final class EmitStateChannelG extends ContinuationImpl {
    public int label;
    public Object result;
    public final ComplaintDetailEffectMapper channel;

    public EmitStateChannelG(ComplaintDetailEffectMapper processoreffecthandler, Continuation continuation) {
        super(continuation);
        this.channel = processoreffecthandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Each resumption overwrites result with the new value and calls emit again with null;
        // emit's return goes up as is.
        return this.channel.emit(null, this);
    }
}
