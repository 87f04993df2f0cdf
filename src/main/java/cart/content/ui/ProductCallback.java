/*
 * Binds a shopping list product to a callback as a no-argument function. Kind 2, which the
 * two-argument constructor sets, hands the product's personalized availability action to the
 * callback. Every other kind hands over the product itself.
 */
package cart.content.ui;

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductCallback implements Function0 {
    public final int kind;
    public final ShoppingListProduct product;
    public final Function1 callback;

    public ProductCallback(Function1 callback, ShoppingListProduct product, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.product = product;
    }

    /**
     * Takes the product first and the callback second, the reverse of the three-argument
     * constructor.
     */
    public ProductCallback(ShoppingListProduct product, Function1 callback) {
        this.kind = 2;
        this.product = product;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Function1 availabilityCallback;
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.product);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.product);
                return Unit.INSTANCE;
            case 2:
                // Does nothing when the product has no personalized availability or the callback
                // is null, so kind 2 tolerates a null callback.
                AppAction personalizedAvailability = this.product.getPersonalizedAvailability();
                if (personalizedAvailability != null && (availabilityCallback = this.callback) != null) {
                    availabilityCallback.invoke(personalizedAvailability);
                }
                return Unit.INSTANCE;
            // Kinds other than 2 call the callback without a null check, so for them it must be
            // non-null.
            case 3:
                this.callback.invoke(this.product);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.product);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(this.product);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.product);
                return Unit.INSTANCE;
        }
    }
}
