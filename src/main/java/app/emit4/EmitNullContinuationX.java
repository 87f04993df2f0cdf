/*
 * On every invokeSuspend the result is recorded, the sign bit of state is set, and the held
 * collector's emit runs with null and this continuation, its return value passed straight back.
 */
package app.emit4;

import app.navigation.state.SubscriptionEffectCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitNullContinuationX extends ContinuationImpl {
    public final SubscriptionEffectCollector collector; public Object result; public int state;
    public EmitNullContinuationX(SubscriptionEffectCollector c, kotlin.coroutines.Continuation comp) { super(comp); this.collector = c; }
    @Override
    public Object invokeSuspend(Object data) { this.result = data; this.state |= Integer.MIN_VALUE; return collector.emit(null, this); }
}
