/*
 * Paused-call record for the intent flow mapper's emit, keeping the mapper, resumed value and
 * label until the coroutine resumes.
 */
package app.subscription.promo2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public final app.mapper.intents.IntentFlowMapper collector;
    public Object result;
    public int label;

    public StateEmitContinuation(app.mapper.intents.IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, letting emit continue from the stored label rather than
        // from the top.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
