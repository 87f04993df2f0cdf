/*
 * Frame for a suspended EffectCollector.emit call: on resume it saves the result, flags the label
 * and re-enters emit with a null value and this frame.
 */
package app.deliverypayment2;

import app.cart.item.EffectCollector;
import app.ui.compose3.ContentLambda;
import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedDeliveryPayment;
import cz.pridador.base.utils.repository.model.data.ResourceState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProcessContinuation extends ContinuationImpl {
    public final EffectCollector owner;
    /**
     * The fields from success through index are never touched by this class; they hold data for
     * emit across suspensions.
     */
    public ResourceState.Success success;
    public ContentLambda source;
    public ResourceState state;
    public SelectedDeliveryPayment selected;
    public FlowCollector collector;
    public int index;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks a resumed call for the owner's state machine.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

    public ProcessContinuation(EffectCollector effectCollector, Continuation continuation) {
        super(continuation);
        owner = effectCollector;
    }
}
