/*
 * Resumption frame for IntentEffectMapper.emit that carries the resumed result and the state label
 * of the suspended call.
 */
package app.viewmodel.effects;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductActionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectMapper mapper;

    public ProductActionContinuation(IntentEffectMapper mapper2, Continuation completion) {
        super(completion);
        this.mapper = mapper2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit keeps the lower state bits, so label 1 becomes 0x80000001, and then
        // emit is re-entered with this same frame.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
