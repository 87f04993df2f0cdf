/*
 * Second continuation for LogoutEffectCollector.emit, with the same fields and resume steps as
 * FlowEmitContinuationD: keep the value, flag state with Integer.MIN_VALUE, then call emit with a
 * null value.
 */
package app.dynamicform.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationE extends ContinuationImpl {
    public Object result;
    public int state;
    public final /* synthetic */ LogoutEffectCollector this$0;

    public FlowEmitContinuationE(LogoutEffectCollector logoutEffectCollector, Continuation continuation) {
        super(continuation);
        // The parent continuation goes to ContinuationImpl; the collector is kept apart for
        // resumption.
        this.this$0 = logoutEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
