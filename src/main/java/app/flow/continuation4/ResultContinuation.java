/*
 * Keeps a suspended AddTransportServicesAction.invoke call, saving a ServicesRequest and one other
 * object across suspension. On resume it records the result, sets the label's sign bit and calls
 * invoke again with itself.
 */
package app.flow.continuation4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public ServicesRequest L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final AddTransportServicesAction this$0;
    
    public ResultContinuation(final AddTransportServicesAction this$0, final Continuation continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.invoke(null, this);
    }
}
