package app.productdetail.ui;

import app.flow.switching.SwitchingFlowCollector;

/**
 * The continuation for a suspended SwitchingFlowCollector.emit. The set bit 31 tells emit it is
 * resuming, not starting fresh.
 */
public final class EmitContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Result passed to {@link #invokeSuspend}.
     */
    public Object result;
    /**
     * State-machine label; bit 31 is set on each resume.
     */
    public int label;
    /**
     * The {@link SwitchingFlowCollector} whose {@code emit} this continuation resumes.
     */
    public final SwitchingFlowCollector collector;

    /**
     * @param collector    the collector that owns this continuation
     * @param continuation the caller's continuation
     */
    public EmitContinuation2(SwitchingFlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    /**
     * Stores the result, sets bit 31 of {@link #label} and re-enters
     * {@link SwitchingFlowCollector#emit}.
     *
     * @param obj result from the previous suspension point
     * @return result of {@code emit}
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        // The value argument is null on resume; emit is expected to read its state from this
        // continuation.
        return collector.emit(null, this);
    }
}
