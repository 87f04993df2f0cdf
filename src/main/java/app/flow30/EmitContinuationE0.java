/*
 * Resumption frame for ParamListIntentMapper2.emit: on resume it saves the value in result and
 * re-enters emit, passing its return value straight back.
 */
package app.flow30;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationE0 extends ContinuationImpl {
    public Object result;

    public int flags;

    public final ParamListIntentMapper2 outer;

    public EmitContinuationE0(ParamListIntentMapper2 paramListIntentMapper2, Continuation continuation) {
        super(continuation);
        this.outer = paramListIntentMapper2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit of flags is turned on; lower bits stay as emit left them.
        this.flags |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
