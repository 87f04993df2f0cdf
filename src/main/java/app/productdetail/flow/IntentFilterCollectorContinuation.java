package app.productdetail.flow;

// Continuation state for a suspended IntentFilterCollector.emit call.
public final class IntentFilterCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Value the suspended emit call resumes with, kept for emit to read back.
     */
    public Object result;
    /**
     * Resume point inside emit; the high bit marks a resumed call.
     */
    public int label;
    public final IntentFilterCollector owner;

    public IntentFilterCollectorContinuation(IntentFilterCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stored before the label change so the resumed step sees it.
        this.result = $result;
        // High bit marks the label as coming from a resumed continuation
        this.label |= 0x80000000;
        // The null value is a placeholder; emit continues from this object's state.
        return owner.emit(null, this);
    }
}
