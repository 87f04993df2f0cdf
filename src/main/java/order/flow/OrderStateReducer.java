/*
 * Turns an OrderDetailViewState into an updated copy driven by a payment effect, where kind
 * decides how source is cast and which fields change.
 */
package order.flow;

public final class OrderStateReducer implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final app.order.payment.PaymentEffect source;

    public OrderStateReducer(app.order.payment.PaymentEffect source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Kind 0 needs an ErrorEvent source; its exception data is wrapped in an
                // ErrorResult for the copy.
                return OrderDetailViewState.copy((OrderDetailViewState) value, null, new app.mvi.ErrorResult(((app.order.payment.ErrorEvent) this.source).exceptionData), null, false, false, false, false, null,
                        501);
            case 1:
                {
                    OrderDetailViewState state = (OrderDetailViewState) value;
                    app.order.payment.SuccessEvent event = (app.order.payment.SuccessEvent) this.source;
                    // Kind 1 needs a SuccessEvent source; the refresh flag turns true when
                    // showConfirmation is set and otherwise keeps the state's current value.
                    return OrderDetailViewState.copy(state, null, null, event.orderId.getOrderId(), false, event.showConfirmation ? true : state.refreshVisible, true, false, null, 411);
                }
            default:
                // Every other kind treats source as a NavCommandEvent and hands its side effect to
                // the copy.
                return OrderDetailViewState.copy((OrderDetailViewState) value, null, null, null, false, false, false, false, ((app.order.payment.NavCommandEvent) this.source).sideEffect, 255);
        }
    }
}
