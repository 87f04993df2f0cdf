/*
 * Holds the state of a DeliveryActionHandler dispatch call while it is suspended. When it resumes,
 * invokeSuspend stores the delivered result and passes this object back to dispatch.
 */
package app.manuals;

import kotlin.coroutines.Continuation;
import app.delivery.ui.DeliveryActionHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DeliveryActionHandler repository;

    public FetchContinuation(DeliveryActionHandler deliveryActionHandler, Continuation continuation) {
        super(continuation);
        this.repository = deliveryActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, following Kotlin's continuation
        // convention, and the lower bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.dispatch(this);
    }
}
