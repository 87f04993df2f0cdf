/*
 * Zero-argument click handler that reports a product suggestion's click action and its list
 * position to a two-argument callback.
 */
package app.catalog.compose;

import cz.pridador.base.api.catalog.api.model.data.ProductSuggest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductSuggestClickLambda implements Function0 {
    public final Function2 callback;
    public final int index;
    public final ProductSuggest productSuggest;

    public ProductSuggestClickLambda(ProductSuggest productSuggest, Function2 callback, int i) {
        this.productSuggest = productSuggest;
        this.callback = callback;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        ProductSuggest productSuggest = this.productSuggest;
        // A null suggestion makes the click a no-op that still returns Unit.
        if (productSuggest != null) {
            // Position is one-based: index 0 is reported as 1, and index 4 as 5.
            this.callback.invoke(productSuggest.getClickAction(), Integer.valueOf(this.index + 1));
        }
        return Unit.INSTANCE;
    }
}
