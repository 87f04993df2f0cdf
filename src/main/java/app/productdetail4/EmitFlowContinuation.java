/*
 * Saved state for a suspended emit call on a MappingCollector, letting that call resume where it
 * left off.
 */
package app.productdetail4;

import kotlin.coroutines.Continuation;
import app.support.MappingCollector;

public final class EmitFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    public int label;

    public EmitFlowContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as a resumption when emit is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
