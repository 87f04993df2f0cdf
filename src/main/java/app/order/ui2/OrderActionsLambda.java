/*
 * Forwards one order action to its handler when invoked with no arguments. $r8$classId picks which
 * getter of the stored OrderPartActions is read and which OrderActionCallbacks field receives the
 * result. A null action means no callback runs, and every path returns Unit.
 */
package app.order.ui2;

import cz.pridador.base.api.order.api.model.data.OrderPartActions;
import cz.pridador.base.utils.action.model.data.AppAction;

import kotlin.jvm.functions.Function0;

import le.OrderActionCallbacks;

import kotlin.Unit;

public final class OrderActionsLambda implements Function0 {
    public final int $r8$classId;
    public final OrderActionCallbacks $callbacks;
    public final OrderPartActions $actions;

    /**
     * The int becomes $r8$classId: 0 locker checkout, 1 restore locker checkout, 2 QR payment, 3
     * payment, 4 courier tracking, 5 checkout, 6 verification, and any other value detail.
     */
    public OrderActionsLambda(OrderActionCallbacks orderActionCallbacks, OrderPartActions orderPartActions, int i) {
        this.$r8$classId = i;
        this.$callbacks = orderActionCallbacks;
        this.$actions = orderPartActions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                AppAction lockerCheckoutAction = this.$actions.getLockerCheckoutAction();
                // Each branch checks for null itself, so a handler never receives a null action.
                if (lockerCheckoutAction != null) {
                    this.$callbacks.lockerCheckout.invoke(lockerCheckoutAction);
                }
                return Unit.INSTANCE;
            case 1:
                AppAction restoreLockerCheckoutAction = this.$actions.getRestoreLockerCheckoutAction();
                if (restoreLockerCheckoutAction != null) {
                    this.$callbacks.restoreLockerCheckout.invoke(restoreLockerCheckoutAction);
                }
                return Unit.INSTANCE;
            case 2:
                AppAction qrPaymentAction = this.$actions.getQrPaymentAction();
                if (qrPaymentAction != null) {
                    this.$callbacks.qrPayment.invoke(qrPaymentAction);
                }
                return Unit.INSTANCE;
            case 3:
                // Payment falls back to the delayed payment action only when the plain payment
                // action is null. Example: paymentAction null and delayedPaymentAction set, so
                // payment receives the delayed one; if both are null, nothing runs.
                OrderPartActions orderPartActions = this.$actions;
                AppAction paymentAction = orderPartActions.getPaymentAction();
                if (paymentAction == null) {
                    paymentAction = orderPartActions.getDelayedPaymentAction();
                }
                if (paymentAction != null) {
                    this.$callbacks.payment.invoke(paymentAction);
                }
                return Unit.INSTANCE;
            case 4:
                AppAction courierTrackingAction = this.$actions.getCourierTrackingAction();
                if (courierTrackingAction != null) {
                    this.$callbacks.courierTracking.invoke(courierTrackingAction);
                }
                return Unit.INSTANCE;
            case 5:
                AppAction checkoutAction = this.$actions.getCheckoutAction();
                if (checkoutAction != null) {
                    this.$callbacks.checkout.invoke(checkoutAction);
                }
                return Unit.INSTANCE;
            case 6:
                AppAction verificationAction = this.$actions.getVerificationAction();
                if (verificationAction != null) {
                    this.$callbacks.verification.invoke(verificationAction);
                }
                return Unit.INSTANCE;
            // Default covers 7 and any unlisted id, including negatives, so an out-of-range id
            // opens detail instead of failing.
            default:
                AppAction detailAction = this.$actions.getDetailAction();
                if (detailAction != null) {
                    this.$callbacks.detail.invoke(detailAction);
                }
                return Unit.INSTANCE;
        }
    }
}
