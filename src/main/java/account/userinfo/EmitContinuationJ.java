/*
 * Continuation for a suspended IntentRouter.emit call. It stores the value it is resumed with and
 * re-enters the router's emit, passing a null value and itself.
 */
package account.userinfo;

import app.dynamicform.flow.IntentRouter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationJ extends ContinuationImpl {

    public Object result;
    public int label;
    public final IntentRouter collector;

    public EmitContinuationJ(IntentRouter intentRouter, Continuation continuation) {
        super(continuation);
        this.collector = intentRouter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR sets only bit 31 and keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
