/*
 * Continuation object for a suspended emit on an EffectFilter; when resumed it stores the outcome
 * and re-enters the filter's emit with itself, passing null as the value.
 */
package app.checkout.intents;

import app.comparison.flow.EffectFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitTau extends ContinuationImpl {
    /**
     * Value or failure the suspended call resumed with, read once emit is re-entered.
     */
    public Object result;
    public int label;
    public final EffectFilter filter;

    public EmitTau(EffectFilter filter, Continuation continuation) {
        super(continuation);
        this.filter = filter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag a resumption so emit continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.filter.emit(null, this);
    }
}
