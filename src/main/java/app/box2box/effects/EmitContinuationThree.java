/*
 * Carries a FlowCollector across a suspension. On resume it stores the result, adds the sign bit
 * to label, and calls that collector's emit again with null and this.
 */
package app.box2box.effects;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationThree extends ContinuationImpl {
    public final FlowCollector collector;

    public Object result;
    public int label;

    public EmitContinuationThree(FlowCollector collector, Continuation cont) {
        super(cont);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is kept in a field so the re-entered emit can read it from this frame.
        this.result = result;
        this.label |= (int) 0x80000000L;
        return this.collector.emit(null, this);
    }
}
