/*
 * Carries the resume state of a suspended ComplaintDetailEffectMapper emit: the value it is
 * resumed with and an int label.
 */
package app.complaint.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.galsalix.ComplaintDetailEffectMapper;

public final class EmitStateChannelE extends ContinuationImpl {
    public int label;
    public Object result;
    public final ComplaintDetailEffectMapper channel;

    public EmitStateChannelE(ComplaintDetailEffectMapper processoreffecthandler, Continuation continuation) {
        super(continuation);
        this.channel = processoreffecthandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // The resumed value is saved before the re-entry, so it is already in result when emit,
        // given null, runs again.
        return this.channel.emit(null, this);
    }
}
