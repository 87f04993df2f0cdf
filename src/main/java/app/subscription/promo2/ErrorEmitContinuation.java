/*
 * Holds the suspended state of an intent flow mapper emit and hands itself back to emit when the
 * coroutine resumes.
 */
package app.subscription.promo2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorEmitContinuation extends ContinuationImpl {
    public final app.mapper.intents.IntentFlowMapper collector;
    public Object result;
    public int label;

    public ErrorEmitContinuation(app.mapper.intents.IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resume, so emit picks up from this frame rather than treating the
        // call as new.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
