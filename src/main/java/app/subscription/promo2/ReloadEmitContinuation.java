/*
 * Holds a suspended intent flow mapper emit call, meaning the mapper, the resumed value and the
 * label, and hands itself back to emit on resume.
 */
package app.subscription.promo2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadEmitContinuation extends ContinuationImpl {
    public final app.mapper.intents.IntentFlowMapper collector;
    public Object result;
    public int label;

    public ReloadEmitContinuation(app.mapper.intents.IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit marks a resumption so emit continues from this frame rather than
        // afresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
