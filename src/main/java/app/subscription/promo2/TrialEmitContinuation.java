/*
 * Holds the paused state of the intent flow mapper's emit call and resumes it by handing itself
 * back to emit.
 */
package app.subscription.promo2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrialEmitContinuation extends ContinuationImpl {
    public final app.mapper.intents.IntentFlowMapper collector;
    public Object result;
    public int label;

    public TrialEmitContinuation(app.mapper.intents.IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit lets emit tell a resumption from a new call and continue from the
        // saved label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
