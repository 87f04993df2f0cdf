/*
 * Wraps a callback and one product accessory as a no-argument function. Invoking it passes the
 * stored accessory to the callback and returns Unit. Every kind value takes that same path, so the
 * kind stored here does not change the outcome.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailAccessory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccessoryClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ProductDetailAccessory accessory;

    public AccessoryClickAction(Function1 callback, ProductDetailAccessory accessory, int i) {
        this.kind = i;
        this.callback = callback;
        this.accessory = accessory;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.accessory);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.accessory);
                return Unit.INSTANCE;
        }
    }
}
