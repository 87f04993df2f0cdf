/*
 * Continuation for a suspended emit on a ComplaintDetailEffectMapper, storing the resumption value
 * in result and keeping an int label.
 */
package app.complaint.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.galsalix.ComplaintDetailEffectMapper;

public final class EmitStateChannelF extends ContinuationImpl {
    public int label;
    public Object result;
    public final ComplaintDetailEffectMapper channel;

    public EmitStateChannelF(ComplaintDetailEffectMapper processoreffecthandler, Continuation continuation) {
        super(continuation);
        this.channel = processoreffecthandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Runs on resumption through ContinuationImpl and hands emit null plus this object; a
        // COROUTINE_SUSPENDED return propagates unchanged.
        return this.channel.emit(null, this);
    }
}
