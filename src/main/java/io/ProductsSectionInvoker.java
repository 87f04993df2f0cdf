/*
 * Composable callback for a products section. Kind 0 renders ProductsTitle and any other kind
 * renders ProductsSection, both with the same products data and intent callback.
 */
package io;

import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ProductsSectionInvoker implements Function2 {
    public final int kind;
    public final LocalTitleDataItems.Products products;
    public final Function1 onIntent;

    public ProductsSectionInvoker(LocalTitleDataItems.Products products, Function1 function1, int i, int i2) {
        // Only the last constructor argument decides kind.
        kind = i2;
        this.products = products;
        onIntent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $decorate$args, Object $commit) {
        // The first invoke argument must be a Composer or the cast throws. The second argument is
        // not read.
        switch (this.kind) {
            case 0:
                LocalTitleComposables.ProductsTitle(this.products, this.onIntent, (Composer)$decorate$args, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                LocalTitleComposables.ProductsSection(this.products, this.onIntent, (Composer)$decorate$args, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
