/*
 * Resume state for a suspended emit on a ComplaintDetailEffectMapper, holding the resumed value
 * and an int label.
 */
package app.complaint.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.galsalix.ComplaintDetailEffectMapper;

public final class EmitStateChannelA extends ContinuationImpl {
    public int label;
    public Object result;
    public final ComplaintDetailEffectMapper channel;

    public EmitStateChannelA(ComplaintDetailEffectMapper processoreffecthandler, Continuation continuation) {
        super(continuation);
        this.channel = processoreffecthandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Run by ContinuationImpl on resumption; emit is re-entered with null and this object, and
        // its return, COROUTINE_SUSPENDED included, passes back unchanged.
        return this.channel.emit(null, this);
    }
}
