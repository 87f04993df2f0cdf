/*
 * Holds the state of a suspended intent flow mapper emit, meaning the mapper, the resumed value
 * and the label, until it resumes.
 */
package app.subscription.promo2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceEmitContinuation extends ContinuationImpl {
    public final app.mapper.intents.IntentFlowMapper collector;
    public Object result;
    public int label;

    public PriceEmitContinuation(app.mapper.intents.IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit lets emit recognise this frame as a resumption and continue where
        // it stopped.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
