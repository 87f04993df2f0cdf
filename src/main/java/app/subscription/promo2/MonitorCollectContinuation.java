/*
 * Holds the paused state of the promo collector's emit call, meaning the collector, the resumed
 * value and a label, and resumes it by calling emit with itself.
 */
package app.subscription.promo2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MonitorCollectContinuation extends ContinuationImpl {
    public final PromoUnauthorizedCollector collector;
    public Object result;
    public int label;

    public MonitorCollectContinuation(PromoUnauthorizedCollector promoUnauthorizedCollector, Continuation continuation) {
        super(continuation);
        this.collector = promoUnauthorizedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit marks a resumption so emit reuses this frame and does not start
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
