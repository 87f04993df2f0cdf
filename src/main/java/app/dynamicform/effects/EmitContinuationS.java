/*
 * Saves a suspended emit call on a plain FlowCollector; resuming re-enters emit on that collector
 * with this object as continuation.
 */
package app.dynamicform.effects;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationS extends ContinuationImpl {
    public final FlowCollector collector;
    /**
     * Resuming ORs in only the sign bit, so label 2 becomes -2147483646 with its low bits
     * unchanged.
     */
    public int label;
    public Object result;

    public EmitContinuationS(FlowCollector formValueCollector, Continuation continuation) {
        super(continuation);
        this.collector = formValueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
