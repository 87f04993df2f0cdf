/*
 * Wraps one cross-sell product and its ProductActions as a no-argument callback. With classId 0,
 * invoking it passes the product to the decrement handler; with any other classId it passes it to
 * the increment handler. Nothing is called when the product, the actions or the chosen handler is
 * null, and invoke returns Unit in every case.
 */
package app.crosssell.ui;

import cz.pridador.base.lib.crosssell.model.CrossSellProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CrossSellProductAction implements Function0 {

    /**
     * 0 selects decrement; every other value, not only 1, selects increment.
     */
    public final int classId;
    public final CrossSellProduct product;
    public final ProductActions productActions;

    public CrossSellProductAction(CrossSellProduct product, ProductActions productActions, int classId) {
        this.classId = classId;
        this.product = product;
        this.productActions = productActions;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                CrossSellProduct crossSellProduct = this.product;
                // The nested null checks make invoke a no-op, instead of a NullPointerException,
                // when the product, its actions or the handler is missing.
                if (crossSellProduct != null) {
                    ProductActions productActions = this.productActions;
                    if (productActions != null) {
                        Function1 onDecrementCountClick = productActions.getOnDecrementCountClick();
                        if (onDecrementCountClick != null) {
                            onDecrementCountClick.invoke(crossSellProduct);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                CrossSellProduct crossSellProduct2 = this.product;
                if (crossSellProduct2 != null) {
                    ProductActions productActions2 = this.productActions;
                    if (productActions2 != null) {
                        Function1 onIncrementCountClick = productActions2.getOnIncrementCountClick();
                        if (onIncrementCountClick != null) {
                            onIncrementCountClick.invoke(crossSellProduct2);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
