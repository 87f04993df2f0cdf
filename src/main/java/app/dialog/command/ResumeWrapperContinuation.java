/*
 * Saved frame for InfoPopupCommandFactory.resume: invokeSuspend keeps the incoming value in
 * result, flags label and calls resume again with null and this continuation.
 */
package app.dialog.command;

import kotlin.coroutines.Continuation;

public final class ResumeWrapperContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final InfoPopupCommandFactory this$0;

    public ResumeWrapperContinuation(
            InfoPopupCommandFactory infoPopupCommandFactory,
            Continuation continuation) {
        super(continuation);
        this.this$0 = infoPopupCommandFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets just the sign bit; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
