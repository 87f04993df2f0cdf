/*
 * Zero-argument callback that captures a LazyListScope. When invoked, it passes the scope to one
 * of three product detail helpers: the details footer, the product info placeholder or the orders
 * placeholders.
 */
package cz.pridador.base.android.order.ui.compose;

import kotlin.jvm.functions.Function0;

public final class ProductDetailThunk implements Function0 {

    public final int kind;

    /**
     * Stored as given at construction and used only when invoke runs.
     */
    public final androidx.compose.foundation.lazy.LazyListScope state;

    public ProductDetailThunk(androidx.compose.foundation.lazy.LazyListScope r_2, int i) {
        this.kind = i;
        this.state = r_2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OrderProductDetailScreenComposeKt.detailsFooter(this.state);
            case 1:
                return OrderProductDetailScreenComposeKt.productInfoPlaceholder(this.state);
            default:
                return OrderProductDetailScreenComposeKt.ordersPlaceholders(this.state);
        }
    }
}
