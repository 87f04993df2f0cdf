/*
 * Continuation used by BuybackUserInfoFlowMapper.emit to resume after suspending; invokeSuspend
 * keeps the resumed value in result and re-enters emit, passing itself.
 */
package app.intent.emit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import buyback.userinfo.BuybackUserInfoFlowMapper;

public final class PickerViewInitializedAltContinuation extends ContinuationImpl {
    public final BuybackUserInfoFlowMapper collector;
    public int label;
    public Object result;

    public PickerViewInitializedAltContinuation(BuybackUserInfoFlowMapper buybackUserInfoFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = buybackUserInfoFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE into label turns on its sign bit and nothing else.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
