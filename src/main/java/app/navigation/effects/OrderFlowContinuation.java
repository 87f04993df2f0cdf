/*
 * Stores the paused state of a call on ViewOrderInListTracker, which is invoked as a two-argument
 * function. Besides result and label, it keeps a Mutex, the analytics params and a tracker
 * reference across the pause.
 */
package app.navigation.effects;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class OrderFlowContinuation extends ContinuationImpl {
    public Mutex flow;
    public final ViewOrderInListTracker owner;
    public OrderAnalyticsParams step;
    public ViewOrderInListTracker source;
    public Object result;
    public int label;

    public OrderFlowContinuation(ViewOrderInListTracker viewOrderInListTracker, Continuation continuation) {
        super(continuation);
        this.owner = viewOrderInListTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label and re-invokes the owner as Function2, with a null first
        // argument and this object.
        return ((kotlin.jvm.functions.Function2) this.owner).invoke(null, this);
    }
}
