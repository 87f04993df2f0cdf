package app.compose2;

import app.flow24.ActionFlowMapper;

/*
 * This class holds data for continuation object of coroutines
 */
public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ActionFlowMapper owner;

    public Object result;

    public int state;

    /**
     * Unlike the other continuations, the completion here is typed kotlin.coroutines.Continuation.
     */
    public FlowEmitContinuation(ActionFlowMapper owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // The value passed to emit is always null when this continuation resumes it.
        return owner.emit(null, this);
    }
}
