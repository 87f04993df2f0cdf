/*
 * Resumption frame for a suspending MultiCaseFlowCollector.emit: when resumed it records the
 * result and re-enters emit with itself as the continuation.
 */
package app.subscription.promo;

import app.ui.content.MultiCaseFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BannerEmitContinuation extends ContinuationImpl {
    public final MultiCaseFlowCollector collector;
    public int label;
    public Object result;

    public BannerEmitContinuation(MultiCaseFlowCollector multiCaseFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = multiCaseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering, and null is passed as the emitted value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
