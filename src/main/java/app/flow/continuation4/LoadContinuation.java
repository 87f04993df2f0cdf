/*
 * Resumes a suspended DeliveryActionHandler.getTransportServiceInfo call. On resume, invokeSuspend
 * stores the value it was given, sets the top bit of label to flag the resumption and calls that
 * method again with itself.
 */
package app.flow.continuation4;

import app.delivery.ui.DeliveryActionHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeliveryActionHandler this$0;
    
    public LoadContinuation(final DeliveryActionHandler this$0, final Continuation continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.getTransportServiceInfo(null, this);
    }
}
