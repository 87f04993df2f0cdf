/*
 * Resume frame for a suspended FlowCollector.emit call, holding its result and label and calling
 * emit on the stored collector with null and itself once resumed.
 */
package order.flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationZ0 extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Any FlowCollector implementation fits here; its own emit runs on resumption.
     */
    public final FlowCollector collector;

    public EmitContinuationZ0(FlowCollector collector$, Continuation completion) {
        super(completion);
        this.collector = collector$;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells emit() that this is a resumed call
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
