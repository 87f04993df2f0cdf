/*
 * Records resume state for FlowMapper.snap. invokeSuspend saves the resumed value, sets the
 * label's high bit to mark a resumption, and calls snap again, passing itself.
 */
package widget.layout;

import kotlin.coroutines.Continuation;

public final class SnapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final FlowMapper owner;

    public SnapContinuation(FlowMapper flowMapper, Continuation completion) {
        super(completion);
        this.owner = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.snap(null, 0.0f, null, this);
    }
}
