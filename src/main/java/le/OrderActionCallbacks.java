package le;

import kotlin.jvm.functions.Function1;

/**
 * Click callbacks of the order action buttons, one per action kind. Each takes the AppAction of
 * its kind; OrderActionsLambda calls the one its classId selects, only for a non-null action.
 */
public final class OrderActionCallbacks {
    public final Function1 lockerCheckout;
    public final Function1 restoreLockerCheckout;
    public final Function1 qrPayment;
    public final Function1 payment;
    public final Function1 courierTracking;
    public final Function1 checkout;
    public final Function1 verification;
    public final Function1 detail;

    public OrderActionCallbacks(Function1 lockerCheckout, Function1 restoreLockerCheckout, Function1 qrPayment,
            Function1 payment, Function1 courierTracking, Function1 checkout, Function1 verification, Function1 detail) {
        this.lockerCheckout = lockerCheckout;
        this.restoreLockerCheckout = restoreLockerCheckout;
        this.qrPayment = qrPayment;
        this.payment = payment;
        this.courierTracking = courierTracking;
        this.checkout = checkout;
        this.verification = verification;
        this.detail = detail;
    }
}
