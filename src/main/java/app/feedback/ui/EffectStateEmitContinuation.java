/*
 * Carries the resumed value, a label and the EffectCollector whose emit is re-entered when this
 * continuation resumes.
 */
package app.feedback.ui;

import app.cart.item.EffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EffectStateEmitContinuation extends ContinuationImpl {
    public final EffectCollector $collector;
    public int label;
    public Object result;

    public EffectStateEmitContinuation(EffectCollector effectCollector, Continuation continuation) {
        super(continuation);
        this.$collector = effectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low label bits intact before emit is called again.
        this.label |= Integer.MIN_VALUE;
        return this.$collector.emit(null, this);
    }
}
