/*
 * Holds where IntentCollector's emit suspended, then re-enters that emit when the coroutine
 * resumes. It passes null for the value, so progress must be read back from these fields.
 */
package app.cart.flow;

import app.guide.flow.IntentCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SampledEmitContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final IntentCollector owner;
    public int stateLabel;

    public SampledEmitContinuation(IntentCollector intentCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Setting the top bit marks the label for the re-entered emit call; the lower bits holding
        // the step stay intact.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
