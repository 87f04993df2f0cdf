/*
 * Stores the result and label of a paused MappingFlowCollector emit and, on resumption, re-enters
 * emit with this object instead of a value.
 */
package app.guide.flow;

/** Suspension state of {@link MappingFlowCollector#emit}. */
public final class PageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public PageContinuation(MappingFlowCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final MappingFlowCollector owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is set without touching the lower bits, so the step reached earlier is kept
        // and the call counts as resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
