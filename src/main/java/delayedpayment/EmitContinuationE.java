/*
 * Continuation for a suspended FlowCollector.emit that chains to the caller. On resume it stores
 * the value in result, sets label's sign bit and calls emit again with itself.
 */
package delayedpayment;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuationE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuationE(FlowCollector flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
