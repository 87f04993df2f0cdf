/*
 * Binds a cart item and one of its service groups to a two-argument action so that it can run as a
 * no-argument callback. Both kinds call the action with the item and then the group and return
 * Unit, so the kind does not change what happens.
 */
package cart.content.ui;

import cz.pridador.base.api.cart.content.api.model.data.CartItem;
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ServiceGroupAction implements Function0 {
    public final int kind;
    /**
     * Called with the cart item as the first argument and the service group as the second.
     */
    public final Function2 action;
    public final CartItem cartItem;
    public final OrderItemServiceGroup serviceGroup;

    public ServiceGroupAction(Function2 action, CartItem cartItem, OrderItemServiceGroup serviceGroup, int kind) {
        this.kind = kind;
        this.action = action;
        this.cartItem = cartItem;
        this.serviceGroup = serviceGroup;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.cartItem, this.serviceGroup);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.cartItem, this.serviceGroup);
                return Unit.INSTANCE;
        }
    }
}
