/*
 * Holds the resume state of a suspended ComplaintDetailEffectMapper emit: the value supplied on
 * resumption and a label.
 */
package app.complaint.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.galsalix.ComplaintDetailEffectMapper;

public final class EmitStateChannelC extends ContinuationImpl {
    public int label;
    public Object result;
    public final ComplaintDetailEffectMapper channel;

    public EmitStateChannelC(ComplaintDetailEffectMapper processoreffecthandler, Continuation continuation) {
        super(continuation);
        this.channel = processoreffecthandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // This object, not the outer continuation, is what emit receives on re-entry, and its
        // result is returned without change.
        return this.channel.emit(null, this);
    }
}
