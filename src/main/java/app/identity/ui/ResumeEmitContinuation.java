/*
 * Keeps the suspended state of ScoringIntentFilter.emit and calls back into it on resumption, with
 * the resume value kept in result.
 */
package app.identity.ui;

public final class ResumeEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ScoringIntentFilter this$0;

    public ResumeEmitContinuation(ScoringIntentFilter scoringIntentFilter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = scoringIntentFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null stands in for the value; the return passes straight back.
        return this.this$0.emit(null, this);
    }
}
