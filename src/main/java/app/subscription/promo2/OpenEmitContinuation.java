/*
 * Paused-call record for the intent flow mapper's emit, which passes itself back to emit when the
 * coroutine resumes.
 */
package app.subscription.promo2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenEmitContinuation extends ContinuationImpl {
    public final app.mapper.intents.IntentFlowMapper collector;
    public Object result;
    public int label;

    public OpenEmitContinuation(app.mapper.intents.IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so emit continues from the saved label instead of
        // starting from the top.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
