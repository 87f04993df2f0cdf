/*
 * Continuation of FeedbackIntentCollector.emit: on resumption it keeps the incoming value, flags
 * the label and calls emit once more with itself.
 */
package app.feedback4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationH extends ContinuationImpl {
    public int label;
    public Object result;
    public final FeedbackIntentCollector collector;

    public EmitContinuationH(FeedbackIntentCollector feedbackIntentCollector, Continuation completion) {
        super(completion);
        this.collector = feedbackIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Given its own frame, emit resumes from the saved label, and its result is passed back
        // unchanged.
        return this.collector.emit(null, this);
    }
}
