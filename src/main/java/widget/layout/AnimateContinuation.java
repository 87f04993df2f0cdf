/*
 * Keeps a suspended FlowMapper.animate call's state. When resumed, it saves the result, marks the
 * label as resuming and calls animate again with null and zero values and itself.
 */
package widget.layout;

import kotlin.coroutines.Continuation;

public final class AnimateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final FlowMapper owner;

    public AnimateContinuation(FlowMapper flowMapper, Continuation completion) {
        super(completion);
        this.owner = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowMapper.animate(this.owner, null, 0.0f, 0.0f, null, this);
    }
}
