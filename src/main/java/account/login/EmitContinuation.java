/*
 * Continuation used when a FlowCollector's emit suspends. On resumption it stores the value in
 * result, sets the top bit of label while keeping its low bits, and calls emit again with a null
 * value and itself.
 */
package account.login;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public final FlowCollector collector;

    public Object result;

    public int label;

    public EmitContinuation(FlowCollector flowMapper, Continuation continuation) {
        super(continuation);
        this.collector = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
