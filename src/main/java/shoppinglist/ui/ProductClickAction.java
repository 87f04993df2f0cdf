/*
 * Adapts a one-argument product callback into a no-argument action. It holds the callback and a
 * ShoppingListProductWithAmount, and invoke passes the inner ShoppingListProduct to the callback
 * and returns Unit. ShoppingListPage builds it with kind 0 for item clicks and kind 1 for moves,
 * and every kind runs the same call.
 */
package shoppinglist.ui;

import kotlin.Unit;

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct;
import cz.pridador.base.shoppinglist.model.data.ShoppingListProductWithAmount;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductClickAction implements Function0 {
    /**
     * Chooses the switch branch in invoke; any value other than 0 falls to the default branch.
     */
    public final int kind;
    public final Function1 onProductClick;
    public final ShoppingListProductWithAmount product;

    public ProductClickAction(Function1 onProductClick, ShoppingListProductWithAmount product, int kind) {
        this.kind = kind;
        this.onProductClick = onProductClick;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ShoppingListProduct listProduct = product.getProduct();
                    onProductClick.invoke(listProduct);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ShoppingListProduct listProduct = product.getProduct();
                    onProductClick.invoke(listProduct);
                    return Unit.INSTANCE;
                }
        }
    }
}
