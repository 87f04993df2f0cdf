/*
 * Keeps the resume state of a suspended SubscriptionEffectCollector.emit; invokeSuspend saves the
 * outcome in result, marks label with its sign bit and calls emit on the same collector with null
 * and this object.
 */
package app.intents.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.navigation.state.SubscriptionEffectCollector;

public final class FlowEmitContinuationK extends ContinuationImpl {
    public final SubscriptionEffectCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuationK(SubscriptionEffectCollector subscriptionEffectCollector, Continuation continuation) {
        super(continuation);
        this.collector = subscriptionEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves the lower bits of label unchanged, so only the flag is added.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
