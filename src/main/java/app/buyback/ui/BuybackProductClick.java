/*
 * Click callback for a buyback product that forwards either the product itself or its buyout
 * AppAction to onClick, depending on classId.
 */
package app.buyback.ui;

import cz.pridador.base.lib.buyback.model.product.data.BuybackProduct;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BuybackProductClick implements Function0 {
    public final int classId;
    public final Function1 onClick;
    public final BuybackProduct product;

    @Override
    public final Object invoke() {
        // Cases 0 and 1 pass the product; every other value passes getOnBuyoutActionClick(), read
        // at tap time, so the onClick given with such a value receives an AppAction, not a
        // product.
        switch (this.classId) {
            case 0:
                this.onClick.invoke(this.product);
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke(this.product);
                return Unit.INSTANCE;
            default:
                AppAction onBuyoutActionClick = this.product.getOnBuyoutActionClick();
                this.onClick.invoke(onBuyoutActionClick);
                return Unit.INSTANCE;
        }
    }

    public BuybackProductClick(Function1 function1, BuybackProduct buybackProduct, int i) {
        this.classId = i;
        this.onClick = function1;
        this.product = buybackProduct;
    }
}
