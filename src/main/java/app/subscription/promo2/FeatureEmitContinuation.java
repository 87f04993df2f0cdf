/*
 * Suspension frame for emit on the intent flow mapper, keeping the mapper, the resumed value and a
 * label between suspension and resume.
 */
package app.subscription.promo2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeatureEmitContinuation extends ContinuationImpl {
    public final app.mapper.intents.IntentFlowMapper collector;
    public Object result;
    public int label;

    public FeatureEmitContinuation(app.mapper.intents.IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging the sign bit lets emit tell this resumption from a first call and reuse the
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
