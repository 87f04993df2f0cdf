/*
 * Resumption state for DeliveryDataLoader.fetchAvailableServices: invokeSuspend stores the resumed
 * value, sets the sign bit of label, and re-enters fetchAvailableServices with a null argument and
 * this object.
 */
package delivery.variants;

import app.delivery.DeliveryDataLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final DeliveryDataLoader owner;

    public ResultContinuation(DeliveryDataLoader owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchAvailableServices(null, this);
    }
}
