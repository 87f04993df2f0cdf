/*
 * Saved state of a suspended DetailIntentCollector emit; invokeSuspend stores the result and calls
 * emit again with null and this continuation.
 */
package app.emit5;

import app.detail.effects.DetailIntentCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitFlowContinuationP extends ContinuationImpl {
    public Object result;
    public int label;
    public final DetailIntentCollector owner;

    public EmitFlowContinuationP(DetailIntentCollector detailIntentCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = detailIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 0 becomes -2147483648 after the OR; any bits already set are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
