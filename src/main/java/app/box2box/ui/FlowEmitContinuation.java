/*
 * Continuation that ParamListIntentMapper.emit uses to suspend and later resume. It keeps the
 * resume result and the state-machine label between the two calls.
 */
package app.box2box.ui;

import app.flow30.ParamListIntentMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final ParamListIntentMapper mapper;
    public int label;
    public Object result;

    public FlowEmitContinuation(ParamListIntentMapper paramListIntentMapper, Continuation continuation) {
        super(continuation);
        this.mapper = paramListIntentMapper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that this call is a resume, so it works from label and
        // result and needs no new value; that is why null is passed.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
