/*
 * Packs several callbacks for one cart item into one Function0, with the int mode chosen at
 * construction deciding in invoke whether the callback receives the CartItem itself or one of its
 * AppAction values. The two constructors differ only in argument order and fill the same three
 * fields.
 */
package cart.summary.ui;

import cz.pridador.base.api.cart.content.api.model.data.CartItem;
import cz.pridador.base.utils.action.model.data.AppAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CartItemAction implements Function0 {
    public final Function1 callback;
    public final CartItem item;
    public final int mode;

    public CartItemAction(CartItem $item, Function1 $callback, int id) {
        this.mode = id;
        this.item = $item;
        this.callback = $callback;
    }

    public CartItemAction(Function1 $callback, CartItem $item, int id) {
        this.mode = id;
        this.callback = $callback;
        this.item = $item;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 1, 5, 6 and any unlisted value pass the whole item; 2 and 3 pass
        // item.getSelf(); 4 passes item.getPersonalizedAvailability(). The callback must therefore
        // accept a CartItem or an AppAction, depending on the mode.
        int mode = this.mode;
        
        switch (mode) {
            case 0:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 2:
                AppAction self = this.item.getSelf();
                // A null action skips the call entirely. For example, mode 2 with getSelf()
                // returning null invokes nothing and still returns Unit.
                if (self != null) {
                    this.callback.invoke(self);
                }
                return Unit.INSTANCE;
            case 3:
                AppAction selfAction = this.item.getSelf();
                if (selfAction != null) {
                    this.callback.invoke(selfAction);
                }
                return Unit.INSTANCE;
            case 4:
                AppAction personalizedAvailability = this.item.getPersonalizedAvailability();
                if (personalizedAvailability != null) {
                    Function1 callback = this.callback;
                    if (callback != null) {
                        callback.invoke(personalizedAvailability);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
