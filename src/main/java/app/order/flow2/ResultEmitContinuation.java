/*
 * Resume frame for a ParamListIntentMapper emit call: invokeSuspend keeps the result, sets the top
 * bit of resumeState to mark the resume, and calls emit again with a null value and this frame.
 */
package app.order.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow30.ParamListIntentMapper;

public final class ResultEmitContinuation extends ContinuationImpl {
    public final ParamListIntentMapper collector;
    public Object result;
    public int resumeState;

    public ResultEmitContinuation(ParamListIntentMapper collector, Continuation completion) {
        this.collector = collector;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
