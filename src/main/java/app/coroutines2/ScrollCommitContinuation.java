/*
 * Continuation for CancellationSubmitContinuation.commit. When resumed, it saves the result, marks
 * label and calls commit again with null arguments.
 */
package app.coroutines2;

public final class ScrollCommitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;

    public ScrollCommitContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flag bit lets commit see that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return CancellationSubmitContinuation.commit(
                null, null, this);
    }
}
