/*
 * Resumption frame for ParamListIntentMapper2.emit: on resume it saves the value and calls emit
 * again with this frame as continuation.
 */
package app.flow30;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationH0 extends ContinuationImpl {
    public Object result;

    public int flags;

    public final ParamListIntentMapper2 outer;

    public EmitContinuationH0(ParamListIntentMapper2 paramListIntentMapper2, Continuation continuation) {
        super(continuation);
        this.outer = paramListIntentMapper2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is set; the lower bits of flags are kept.
        this.flags |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
