/*
 * Keeps the suspended state of ScoringIntentFilter.emit and calls it again on resumption, storing
 * the resume value in result.
 */
package app.identity.ui;

public final class ResumeCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ScoringIntentFilter this$0;

    public ResumeCollectContinuation(ScoringIntentFilter scoringIntentFilter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = scoringIntentFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower resume-step bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
