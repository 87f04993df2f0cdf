/*
 * Continuation for a suspended ContinuationDispatcher.emit call. It records the value it is
 * resumed with, flags label, and re-enters the dispatcher's emit with a null value and itself.
 */
package account.userinfo;

import app.coroutine2.ContinuationDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationR extends ContinuationImpl {

    public Object result;
    public int label;
    public final ContinuationDispatcher collector;

    public EmitContinuationR(ContinuationDispatcher continuationDispatcher, Continuation continuation) {
        super(continuation);
        this.collector = continuationDispatcher;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR sets only bit 31 and keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // The call ends with whatever emit returns.
        return this.collector.emit((Object) null, this);
    }
}
