package app.productdetail.flow;

// Continuation state for a suspended IntentFilteringCollector.emit call.
public final class IntentFilteringCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Value delivered when the suspended emit call resumes, read back by emit.
     */
    public Object result;
    /**
     * Resume point inside emit; the high bit marks a resumption and the rest selects the step.
     */
    public int label;
    public final IntentFilteringCollector owner;

    public IntentFilteringCollectorContinuation(IntentFilteringCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Saved ahead of re-entry so emit's resumed step finds it.
        this.result = $result;
        // High bit marks the label as coming from a resumed continuation
        this.label |= 0x80000000;
        // Re-enters emit with null; progress comes from this continuation's label and result.
        return owner.emit(null, this);
    }
}
