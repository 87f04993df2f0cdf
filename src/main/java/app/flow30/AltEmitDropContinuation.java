/*
 * Continuation object for ParamListIntentMapper.emit, holding the resumed value in result and a
 * state counter in label between suspensions.
 */
package app.flow30;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AltEmitDropContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public AltEmitDropContinuation(ParamListIntentMapper alt, Continuation completion) {
        // completion is resumed with emit's final value once emit returns something other than
        // COROUTINE_SUSPENDED.
        super(completion);
        this.alt = alt;
    }

    public final ParamListIntentMapper alt;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return alt.emit(null, this);
    }
}
