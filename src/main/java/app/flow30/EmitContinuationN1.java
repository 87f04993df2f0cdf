/*
 * Resumption frame for ParamListIntentMapper.emit: invokeSuspend keeps the value in object and
 * re-enters emit on this$0 with this frame.
 */
package app.flow30;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationN1 extends ContinuationImpl {
    public Object object;

    public int label;

    public final ParamListIntentMapper this$0;

    public EmitContinuationN1(ParamListIntentMapper paramListIntentMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = paramListIntentMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.object = object;
        // OR with the sign bit preserves bits 0 to 30 of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
