/*
 * Holds the suspended state of DeliveryDataLoader.load, with a DeliveryVariantsActions slot and
 * three counters kept across suspension. invokeSuspend records the resumed value in result, ORs
 * the sign bit into label, and calls load again with a null first argument and this object.
 */
package delivery.variants;

import app.delivery.DeliveryDataLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariantsActions;

public final class LoadVariantsContinuation extends ContinuationImpl {

    public DeliveryVariantsActions actions;
    public int itemCount;
    public int pageIndex;
    public int retryCount;
    public Object result;
    public int label;

    public final DeliveryDataLoader owner;

    public LoadVariantsContinuation(DeliveryDataLoader owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
