/*
 * Suspension frame for OrderDetailInteractor.buildState, which assembles an order part's state
 * view from many pieces: transfer payment, package delivery, refund data, pickup, callout,
 * discount, delayed payment, addresses, actions and several texts and formats. Each field holds a
 * value that buildState needs again after a suspension, and resuming re-enters buildState with
 * this frame.
 */
package app.order.payment;

import cz.pridador.base.api.order.api.model.data.ContactAddressFormatted;
import cz.pridador.base.api.order.api.model.data.Phase;
import cz.pridador.base.api.order.api.model.data.part.OrderPartDetail;
import cz.pridador.base.api.order.api.model.data.state.CalloutInfo;
import cz.pridador.base.api.order.api.model.data.state.DelayedPaymentFormatted;
import cz.pridador.base.api.order.api.model.data.state.OrderDiscountViewFormatted;
import cz.pridador.base.api.order.api.model.data.state.PackageDeliveryFormatted;
import cz.pridador.base.api.order.api.model.data.state.PickupInfo;
import cz.pridador.base.api.order.api.model.data.state.RefundViewData;
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentFormatted;
import cz.pridador.base.lib.order.model.data.order.action.OrderPartActionNames;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.action.model.data.Descriptor;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.resource.AllOptionsLabel;
import app.resource.LocalizedText;

import app.richtext.TextFormat;

public final class StateBuildContinuation extends ContinuationImpl {
    /**
     * Formatted payment, delivery and refund pieces that buildState keeps across suspensions.
     */
    public TransferPaymentFormatted transferPayment;
    public PackageDeliveryFormatted packageDelivery;
    public RefundViewData refundViewData;
    public String firstText;
    public Descriptor descriptor;
    public AllOptionsLabel allOptionsLabel;
    /**
     * The boolean and int fields keep buildState's primitive locals alive between suspension
     * points.
     */
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;
    public int fifthInt;
    /**
     * result receives the value delivered on resumption; label records the suspension point
     * buildState continues from.
     */
    public Object result;
    public int label;
    /**
     * The order part whose state is being assembled, kept for every later step.
     */
    public OrderPartDetail part;
    public TextFormat firstFormat;
    public PickupInfo pickupInfo;
    public CalloutInfo calloutInfo;
    public String secondText;
    public List firstList;
    public List secondList;
    public List thirdList;
    public String thirdText;
    public String fourthText;
    public Phase phase;
    public OrderDiscountViewFormatted discount;
    public String fifthText;
    public String sixthText;
    public ContactAddressFormatted firstAddress;
    public ContactAddressFormatted secondAddress;
    public OrderPartActionNames actionNames;
    public AppAction appAction;
    public TextFormat secondFormat;
    public String seventhText;
    public String eighthText;
    public String ninthText;
    public DelayedPaymentFormatted delayedPayment;
    public LocalizedText localizedText;
    public String tenthText;
    public String eleventhText;
    /**
     * Interactor whose buildState owns this frame; set once in the constructor.
     */
    public final OrderDetailInteractor interactor;

    public StateBuildContinuation(OrderDetailInteractor orderDetailInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.interactor = orderDetailInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object objBuildState;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The flagged label lets buildState recognise the frame and continue from its saved fields
        // rather than recompute them.
        objBuildState = this.interactor.buildState(null, this);
        return objBuildState;
    }
}
