/*
 * Holds resume state for an ActionFlowMapper.emit call. invokeSuspend keeps the incoming value in
 * result and calls emit again, passing itself.
 */
package app.flow24;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RelayEmitStepOne extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActionFlowMapper mapper;

    public RelayEmitStepOne(ActionFlowMapper actionFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = actionFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging the top bit signals a resume without disturbing the step number.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
