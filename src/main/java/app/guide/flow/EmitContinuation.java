/*
 * Holds the paused state of a MappingFlowCollector emit call, its last result and resume label,
 * and re-enters that same emit when the coroutine resumes.
 */
package app.guide.flow;

/** Suspension state of {@link MappingFlowCollector#emit}. */
public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public EmitContinuation(MappingFlowCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final MappingFlowCollector owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting only the sign bit keeps the lower label bits intact while marking this pass as a
        // resume rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
