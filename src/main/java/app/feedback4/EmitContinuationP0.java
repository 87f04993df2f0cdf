package app.feedback4;

import be1.c_2;

/**
 * Continuation that resumes FeedbackIntentCollector.emit after a suspension.
 */
public final class EmitContinuationP0 extends c_2 {
    public final FeedbackIntentCollector collector;
    public int label;
    public Object result;

    public EmitContinuationP0(FeedbackIntentCollector feedbackIntentCollector, zd1.c_2 continuation) {
        super(continuation);
        this.collector = feedbackIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells emit to reuse this continuation on resume
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
