/*
 * Holds the suspended state of FeedbackWorker.doWork, with result and label keeping the resumed
 * value and the resume point. invokeSuspend stores the incoming value and calls doWork again with
 * this same object, so the worker continues from its saved state.
 */
package app.feedback3;

import cz.pridador.base.lib.feedback.util.FeedbackWorker;

public final class FeedbackSendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public FeedbackSendContinuation(FeedbackWorker feedbackWorker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.worker = feedbackWorker;
    }

    public final FeedbackWorker worker;

    @Override public final Object invokeSuspend(Object obj) {
                result = obj;
                // Marks the continuation as resumed before re-entering the worker
                label = label | Integer.MIN_VALUE;
                return worker.doWork(this);
    }
}
