/*
 * Resumption frame for ParamListIntentMapper2.emit: the resumed value goes into object before emit
 * on this$0 is called again with this frame.
 */
package app.flow30;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationN0 extends ContinuationImpl {
    public Object object;

    public int label;

    public final ParamListIntentMapper2 this$0;

    public EmitContinuationN0(ParamListIntentMapper2 paramParamListIntentMapper2, Continuation continuation) {
        super(continuation);
        this.this$0 = paramParamListIntentMapper2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.object = object;
        // Only bit 31 of label changes; lower bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
