/*
 * Keeps a suspended FlowMapper emit call's result and label between steps, then calls that emit
 * again with this object once the coroutine resumes.
 */
package app.guide.flow;

import app.flow.intents.FlowMapper;

/** Suspension state of {@link FlowMapper#emit}. */
public final class GuideStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public GuideStateContinuation(FlowMapper owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final FlowMapper owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit changes, so the stored step number in the low bits survives and this
        // call is flagged as a resume.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
