/*
 * Frame for a suspended DeliveryPaymentInfoMapper.buildDeliveryPaymentGroupsInfo call. On resume
 * it stores the result, flags the label and re-enters that static method with the owner and five
 * null arguments, so the method takes its progress from this frame.
 */
package app.deliverypayment2;

import app.cache.KeyedItemList;
import app.resource.LocalizedText;
import cz.pridador.base.lib.deliverypayment.model.data.association.DeliveryPaymentAssociations;
import cz.pridador.base.lib.deliverypayment.model.data.group.DeliveryPaymentGroups;
import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedDeliveryPayment;
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryPaymentGroupsItem;
import cz.pridador.base.lib.deliverypayment.model.data.info.OrderInfo;
import cz.pridador.base.utils.navigation.command.SideEffect;
import cz.pridador.base.utils.repository.model.data.ResourceState;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    /**
     * The mutable fields up to sideEffect are never touched by this class; they carry data for the
     * owner's method across suspensions.
     */
    public OrderInfo orderInfo;
    public DeliveryPaymentGroups groups;
    public DeliveryPaymentAssociations associations;
    public SelectedDeliveryPayment selected;
    public ResourceState state;
    public List list;
    public KeyedItemList source;
    public ArrayList buffer;
    public LocalizedText localizedText;
    public DeliveryPaymentGroupsItem item;
    public SideEffect sideEffect;
    public Object result;
    public int label;
    public final DeliveryPaymentInfoMapper owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // The method is static, so the owner is passed as its first argument; the return may again
        // be COROUTINE_SUSPENDED.
        return DeliveryPaymentInfoMapper.buildDeliveryPaymentGroupsInfo(this.owner, null, null, null, null, null, this);
    }

    public StateContinuation(DeliveryPaymentInfoMapper deliveryPaymentInfoMapper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deliveryPaymentInfoMapper;
    }
}
