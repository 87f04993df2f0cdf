/*
 * Stores resume state for FlowMapper.calcOffset. invokeSuspend saves the resumed value, sets the
 * label's sign bit and re-enters calcOffset with null, zero and this continuation.
 */
package widget.layout;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class CalcOffsetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Public, and never read or written within this class.
     */
    public Function1 scope;
    public int label;
    public Object result;
    public final FlowMapper owner;

    public CalcOffsetContinuation(FlowMapper flowMapper, Continuation completion) {
        super(completion);
        this.owner = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.calcOffset(null, 0.0f, null, this);
    }
}
