/*
 * Suspension frame for an emit call on the intent flow mapper: it keeps the mapper, the value
 * delivered on resume and a state label.
 */
package app.subscription.promo2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BenefitEmitContinuation extends ContinuationImpl {
    public final app.mapper.intents.IntentFlowMapper collector;
    public Object result;
    public int label;

    public BenefitEmitContinuation(app.mapper.intents.IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit flags a resumption, which lets emit reuse this frame rather than begin a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
