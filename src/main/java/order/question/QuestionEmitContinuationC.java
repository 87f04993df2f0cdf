/*
 * Resume frame for a suspended emit on a question answer collector. On resume it stores the
 * result, sets the sign bit of label, and calls emit again with a null value and itself.
 */
package order.question;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuestionEmitContinuationC extends ContinuationImpl {
    public int label;
    public Object result;
    public final QuestionAnswerCollector collector;

    public QuestionEmitContinuationC(QuestionAnswerCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
