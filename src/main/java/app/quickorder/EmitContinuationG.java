/*
 * Holds the suspended state of a BuybackUserInfoFlowMapper.emit call; on resume it re-enters emit
 * with this object as the continuation.
 */
package app.quickorder;

import buyback.userinfo.BuybackUserInfoFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationG extends ContinuationImpl {
    public Object result;
    /**
     * State number of the suspended emit call; the top bit is set on resume.
     */
    public int label;
    public final BuybackUserInfoFlowMapper collector;

    public EmitContinuationG(final BuybackUserInfoFlowMapper collector, final Continuation cont) {
        super(cont);
        this.collector = collector;
    }

    /**
     * Keeps the resumed value in result for emit to read, then calls emit again with a null value
     * and this object in place of a fresh continuation.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the resume flag so emit continues from the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
