/*
 * Continuation frame for a suspended IntentEffectEmitter.emit call; it keeps the emitter, a label
 * and the resumed value, and resuming it re-enters owner.emit with this frame.
 */
package app.complaint;

import app.flow.emit3.IntentEffectEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountingEmitStateI extends ContinuationImpl {
    public Object result;

    public int label;

    public final IntentEffectEmitter owner;

    public CountingEmitStateI(IntentEffectEmitter paramIntentEffectEmitter, Continuation paramContinuation) {
        super(paramContinuation);
        this.owner = paramIntentEffectEmitter;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        // The sign bit is ORed onto whatever lower-bit step label already holds, so earlier
        // progress is kept.
        this.label |= 1 << 31;
        return this.owner.emit(null, this);
    }
}
