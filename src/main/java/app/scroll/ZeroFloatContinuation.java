/*
 * Keeps the state of a suspended FlowMapper.scrollBy call; each time it resumes, it asks to scroll
 * by zero.
 */
package app.scroll;

public final class ZeroFloatContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final FlowMapper owner;
    public Object result;

    public ZeroFloatContinuation(FlowMapper flowMapper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passes a zero distance together with this object, which carries the call's label and
        // result.
        return this.owner.scrollBy(0.0f, this);
    }
}
