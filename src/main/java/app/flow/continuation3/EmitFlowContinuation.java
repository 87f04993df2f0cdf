/*
 * Resumption frame for SwitchingCollector.emit with the same behaviour as EmitContinuation: it
 * records the resumed value in result, ORs Integer.MIN_VALUE into labelBits and re-enters
 * emit(null, this).
 */
package app.flow.continuation3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.payment.flow.SwitchingCollector;

public final class EmitFlowContinuation extends ContinuationImpl {
    public final SwitchingCollector collector;
    public Object result;
    public int labelBits;

    public EmitFlowContinuation(SwitchingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        labelBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
