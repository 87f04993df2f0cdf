/*
 * Frame for a suspended DeliveryPaymentInfoMapper.buildPaymentItems call. On resume it saves the
 * result, flags the label and re-enters that method with null arguments, and the method picks up
 * its progress from this frame.
 */
package app.deliverypayment2;

import cz.pridador.base.lib.deliverypayment.model.data.association.Association;
import cz.pridador.base.lib.deliverypayment.model.data.association.DeliveryPaymentAssociations;
import cz.pridador.base.lib.deliverypayment.model.data.group.DeliveryPaymentGroups;
import cz.pridador.base.lib.deliverypayment.model.data.group.Payment;
import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedDeliveryPayment;
import cz.pridador.base.utils.action.model.data.AppAction;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentsContinuation extends ContinuationImpl {
    /**
     * The mutable fields below carry data across suspensions; invokeSuspend here never reads or
     * writes them, so any meaning they have comes from the code that fills them.
     */
    public DeliveryPaymentAssociations associations;
    public SelectedDeliveryPayment selected;
    public DeliveryPaymentGroups groups;
    public Collection items;
    public Iterator iterator;
    public Payment payment;
    public String text;
    public AppAction action;
    public Association association;
    public Collection destination;
    public boolean flag;
    public int index;
    public int count;
    public int total;
    public int position;
    public int step;
    public Object result;
    public int label;
    /**
     * The only final field, fixed at construction, and the target of every re-entry.
     */
    public final DeliveryPaymentInfoMapper owner;

    @Override
    public final Object invokeSuspend(Object obj) {

        result = obj;
        // Sign bit marks a resumed call for the owner's state machine.
        label |= Integer.MIN_VALUE;
        return owner.buildPaymentItems(null, null, null, this);
    }

    public PaymentsContinuation(DeliveryPaymentInfoMapper deliveryPaymentInfoMapper, ContinuationImpl continuation) {
        super(continuation);
        owner = deliveryPaymentInfoMapper;
    }
}
