/*
 * Resumption frame for ParamListIntentMapper.emit: invokeSuspend records the value it is resumed
 * with and re-enters emit with this frame as its continuation.
 */
package app.flow30;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationC1 extends ContinuationImpl {
    public Object result;

    public int flags;

    public final ParamListIntentMapper outer;

    public EmitContinuationC1(ParamListIntentMapper paramListIntentMapper, Continuation continuation) {
        super(continuation);
        this.outer = paramListIntentMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with the sign bit leaves bits 0 to 30 of flags as they were.
        this.flags |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
