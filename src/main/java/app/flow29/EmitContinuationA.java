/*
 * Continuation for a suspending FlowCollector.emit: on resume it stores the incoming value in
 * result, flags label and calls emit again with itself, so the call goes on from its saved state.
 */
package app.flow29;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationA extends ContinuationImpl {

    public final FlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuationA(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR keeps the low state bits and sets only the sign bit, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;

        return collector.emit(null, this);
    }
}
