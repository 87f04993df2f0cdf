/*
 * Resumption frame for ParamListIntentMapper2.emit: invokeSuspend saves the resumed value in
 * object and re-enters emit on this$0 with this frame.
 */
package app.flow30;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationM0 extends ContinuationImpl {
    public Object object;

    public int label;

    public final ParamListIntentMapper2 this$0;

    public EmitContinuationM0(ParamListIntentMapper2 paramParamListIntentMapper2, Continuation continuation) {
        super(continuation);
        this.this$0 = paramParamListIntentMapper2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.object = object;
        // Bit 31 of label is set by OR; bits 0 to 30 are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
