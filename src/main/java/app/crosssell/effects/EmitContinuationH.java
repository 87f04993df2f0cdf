/*
 * Resumption record for a suspended IntentFlowMapper.emit call.
 */
package app.crosssell.effects;

import afterorder.IntentFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationH extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFlowMapper source;

    public EmitContinuationH(IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.source = intentFlowMapper;
    }

    /**
     * On resumption records the value in result, sets the top bit of label, and calls the mapper's
     * emit with null in place of an element.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
