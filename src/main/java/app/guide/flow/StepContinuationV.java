/*
 * Carries the result and label of a suspended IntentCollector emit between steps and resumes it by
 * re-entering emit with itself.
 */
package app.guide.flow;

/** Suspension state of {@link IntentCollector#emit}. */
public final class StepContinuationV extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public StepContinuationV(IntentCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final IntentCollector owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit alone preserves the stored step in the low bits and tells the
        // re-entered emit this is a resume.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
