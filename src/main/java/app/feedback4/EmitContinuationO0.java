/*
 * Saves where FeedbackIntentCollector.emit paused; on resume it calls emit again with this object
 * and a null value, so the saved label picks the step.
 */
package app.feedback4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationO0 extends ContinuationImpl {
    public final FeedbackIntentCollector collector;
    public int label;
    /**
     * Outcome of the finished suspension, stored before emit re-enters.
     */
    public Object result;

    public EmitContinuationO0(FeedbackIntentCollector feedbackIntentCollector, kotlin.coroutines.Continuation continuation) {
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
