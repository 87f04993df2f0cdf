/*
 * Resumption frame for a suspended SwitchingCollector.emit call. Each invokeSuspend stores the
 * resumed value in result, sets the sign bit of labelBits and calls emit again with null and
 * itself.
 */
package app.flow.continuation3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.payment.flow.SwitchingCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final SwitchingCollector collector;
    public Object result;
    public int labelBits;

    public EmitContinuation(SwitchingCollector collector, Continuation continuation) {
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
