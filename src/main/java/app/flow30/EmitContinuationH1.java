/*
 * Resumption frame for ParamListIntentMapper.emit: invokeSuspend records the resumed value and
 * re-enters emit, handing back whatever emit returns.
 */
package app.flow30;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationH1 extends ContinuationImpl {
    public Object result;

    public int flags;

    public final ParamListIntentMapper outer;

    public EmitContinuationH1(ParamListIntentMapper paramListIntentMapper, Continuation continuation) {
        super(continuation);
        this.outer = paramListIntentMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR sets bit 31 alone, so lower flag bits survive re-entry.
        this.flags |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
