/*
 * Keeps the InfoPopupCollector plus the saved result and resume flags for one suspended emit call.
 */
package app.order.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for the popup collector; it returns the result of emit.
 */
public final class UnitEmitContinuation extends ContinuationImpl {
    public final InfoPopupCollector collector;
    public Object result;
    public int resumeState;

    public UnitEmitContinuation(InfoPopupCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit to mark the resume; emit then receives null as its value and this frame
        // as its continuation.
        this.resumeState |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
