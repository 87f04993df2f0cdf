/*
 * Suspension frame for a call to the held ActionFlowMapper's emit, and resuming it stores the
 * result and calls emit again with this frame.
 */
package app.viewmodel.effects2;

import app.flow24.ActionFlowMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationC extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final ActionFlowMapper mapper;

    public EmitContinuationC(ActionFlowMapper actionFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.mapper = actionFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of stateBits are left as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
