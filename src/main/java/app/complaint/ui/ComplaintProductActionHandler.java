/*
 * Click callback for a complaint product row. It reads the AppAction attached to the product's
 * self reference and, when one is present, forwards it to onActionClicked. Every index takes the
 * same steps, so the index chosen at construction does not change the outcome.
 */
package app.complaint.ui;

import cz.pridador.base.api.order.api.model.data.OrderProduct;
import cz.pridador.base.utils.action.model.data.AppAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComplaintProductActionHandler implements Function0 {
    public final int actionIndex;
    public final OrderProduct orderProduct;
    public final ComplaintListClickHandler onActionClicked;

    public ComplaintProductActionHandler(OrderProduct orderProduct, ComplaintListClickHandler onActionClicked, int actionIndex) {
        this.actionIndex = actionIndex;
        this.orderProduct = orderProduct;
        this.onActionClicked = onActionClicked;
    }

    @Override
    public final Object invoke() {
        int index = this.actionIndex;
        switch (index) {
            case 0: {
                // When the action is null nothing is forwarded, and invoke still returns Unit.
                AppAction action = this.orderProduct.getSelf().getAction();
                if (action != null) {
                    this.onActionClicked.invoke(action);
                }
                break;
            }
            default: {
                AppAction action = this.orderProduct.getSelf().getAction();
                if (action != null) {
                    this.onActionClicked.invoke(action);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
