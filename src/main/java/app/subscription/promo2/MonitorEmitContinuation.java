/*
 * Suspension frame for the promo collector's emit: it stores the collector, the value delivered on
 * resume and the state label.
 */
package app.subscription.promo2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MonitorEmitContinuation extends ContinuationImpl {
    public final PromoUnauthorizedCollector collector;
    public Object result;
    public int label;

    public MonitorEmitContinuation(PromoUnauthorizedCollector promoUnauthorizedCollector, Continuation continuation) {
        super(continuation);
        this.collector = promoUnauthorizedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags that this is a resume, which lets emit continue from the stored state
        // instead of beginning again.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
