/*
 * Resume point for a suspended ParamListIntentMapper.emit. Between suspension and resumption it
 * keeps the state machine's label and the value delivered on resume.
 */
package app.box2box.ui;

import app.flow30.ParamListIntentMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationSeven extends ContinuationImpl {
    public final ParamListIntentMapper mapper;
    public int label;
    public Object result;

    public FlowEmitContinuationSeven(ParamListIntentMapper paramListIntentMapper, Continuation continuation) {
        super(continuation);
        this.mapper = paramListIntentMapper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, emit treats the call as a resumption and continues from the saved
        // label. Passing null as the value is therefore expected.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
