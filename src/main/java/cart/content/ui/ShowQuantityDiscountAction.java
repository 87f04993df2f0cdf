/*
 * Builds a no-argument callback that sends a ShowQuantityDiscount intent, keyed by one cart item's
 * order item id, through the stored handler.
 */
package cart.content.ui;

import cz.pridador.base.api.cart.content.api.model.data.CartItem;
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

public final class ShowQuantityDiscountAction implements Function0 {
    /**
     * Must be callable as a Function1, because invoke casts it before sending the intent.
     */
    public final KFunction handler;
    public final CartItem cartItem;

    public ShowQuantityDiscountAction(KFunction intentDispatcher, CartItem cartItem) {
        this.handler = intentDispatcher;
        this.cartItem = cartItem;
    }

    /**
     * Reads the id at call time from the item's amount in cart, which must be non-null.
     */
    @Override
    public final Object invoke() {
        ((Function1) this.handler).invoke(new CartContentIntent.ShowQuantityDiscount(this.cartItem.getAmountInCart().getOrderItemId()));
        return Unit.INSTANCE;
    }
}
