/*
 * Click handler that reads the order's detail action and passes it to onAction. All four kind
 * branches run the same code, so every kind value gives the same result.
 */
package app.box2box.ui;

import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListOrder;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderDetailClickAction implements Function0 {
    public final Function1 onAction;
    public final Box2BoxListOrder order;
    /**
     * The constructor takes kind last; kind values 0 to 3 and any others all reach the same
     * behaviour.
     */
    public final int kind;
    public OrderDetailClickAction(Function1 onAction, Box2BoxListOrder order, int i) {
        this.kind = i;
        this.onAction = onAction;
        this.order = order;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The action is read from the order when the click happens, not when the handler
                // is built, so the handler always sends whatever getOrderDetailAction returns at
                // that moment.
                AppAction orderDetailAction = this.order.getOrderDetailAction();
                this.onAction.invoke(orderDetailAction);
                return Unit.INSTANCE;
            case 1:
                AppAction orderDetailAction2 = this.order.getOrderDetailAction();
                this.onAction.invoke(orderDetailAction2);
                return Unit.INSTANCE;
            case 2:
                AppAction orderDetailAction3 = this.order.getOrderDetailAction();
                this.onAction.invoke(orderDetailAction3);
                return Unit.INSTANCE;
            default:
                AppAction orderDetailAction4 = this.order.getOrderDetailAction();
                this.onAction.invoke(orderDetailAction4);
                return Unit.INSTANCE;
        }
    }
}
