/*
 * Adapts a two-argument callback into a no-argument action, binding both a product and a
 * ShoppingListTab. invoke hands the inner ShoppingListProduct plus that tab to the callback and
 * returns Unit. ShoppingListPage creates one with kind 0 for selection changes and one with kind 1
 * for deletion, and every kind performs the same call.
 */
package shoppinglist.ui;

import kotlin.Unit;

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct;
import cz.pridador.base.shoppinglist.model.data.ShoppingListProductWithAmount;
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductTabAction implements Function0 {
    public final int kind;
    public final Function2 onProductTabAction;
    public final ShoppingListProductWithAmount product;
    /**
     * Passed unchanged as the callback's second argument, so ShoppingListPage must rebuild this
     * wrapper whenever the tab changes, and it keys its cache on the tab for that reason.
     */
    public final ShoppingListTab tab;

    public ProductTabAction(Function2 onProductTabAction, ShoppingListProductWithAmount product, ShoppingListTab tab, int kind) {
        this.kind = kind;
        this.onProductTabAction = onProductTabAction;
        this.product = product;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ShoppingListProduct listProduct = product.getProduct();
                    ShoppingListTab shoppingListTab = this.tab;
                    onProductTabAction.invoke(listProduct, shoppingListTab);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ShoppingListProduct listProduct = product.getProduct();
                    ShoppingListTab shoppingListTab = this.tab;
                    onProductTabAction.invoke(listProduct, shoppingListTab);
                    return Unit.INSTANCE;
                }
        }
    }
}
