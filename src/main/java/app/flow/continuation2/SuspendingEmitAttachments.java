/*
 * Resume frame for a FlowCollector.emit call; super keeps the caller's continuation for when this
 * frame completes.
 */
package app.flow.continuation2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for FlowCollector emits; result and label survive the suspension.
 */
public final class SuspendingEmitAttachments extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector target;

    public SuspendingEmitAttachments(FlowCollector target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    /**
     * Stores the resumed value, then re-enters emit on the same collector with a null value and
     * this frame, returning whatever emit returns.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay intact.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
