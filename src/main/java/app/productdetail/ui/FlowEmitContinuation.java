package app.productdetail.ui;

import app.flow.switching.SwitchingFlowCollector;

/**
 * Resumption continuation for {@link SwitchingFlowCollector#emit}.
 */
public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * Collector whose {@code emit} this continuation resumes.
     */
    public final SwitchingFlowCollector collector;

    /**
     * Result passed to {@link #invokeSuspend}.
     */
    public Object result;

    /**
     * State-machine label; bit 31 is set on each resume.
     */
    public int label;

    /**
     * @param collector    the collector that owns this continuation
     * @param continuation the caller's continuation
     */
    public FlowEmitContinuation(
            SwitchingFlowCollector collector,
            kotlin.coroutines.Continuation continuation) {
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
        // The result is stored before emit is re-entered, so emit can read the value from the
        // previous suspension point.
        this.result = obj;
        // Setting the sign bit marks the label as resumed. Emit clears it before dispatching on
        // the state.
        this.label |= 0x80000000;
        return collector.emit(null, this);
    }
}
