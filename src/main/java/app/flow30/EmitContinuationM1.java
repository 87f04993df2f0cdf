/*
 * Resumption frame for ParamListIntentMapper.emit that stores the resumed value in object and
 * calls emit on this$0 again with this frame.
 */
package app.flow30;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationM1 extends ContinuationImpl {
    public Object object;

    public int label;

    public final ParamListIntentMapper this$0;

    public EmitContinuationM1(ParamListIntentMapper paramListIntentMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = paramListIntentMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.object = object;
        // Only the sign bit of label is turned on here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
