/*
 * Continuation for an IntentRouteCollector emit that suspended. invokeSuspend saves the value in
 * result, flags label and calls the owner's emit again, passing itself.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.state.modifier.IntentRouteCollector;

public final class ViewEmitState2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentRouteCollector owner;

    public ViewEmitState2(IntentRouteCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value and this object as the continuation, so result and label hold
        // all the state handed back.
        return owner.emit(null, this);
    }
}
