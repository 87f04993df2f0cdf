/*
 * Holds what a suspended FlowCollector emit needs to continue: the value it was resumed with
 * (result) and its label. invokeSuspend fills result, flags label, then calls collector.emit(null,
 * this) and returns whatever that call returns.
 */
package app.flow.operators3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitDropContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector collector;

    public EmitDropContinuation(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
