/*
 * Captures the arguments of ProductComposablesKt.productsSection: a ProductsWithTitle, grid
 * counts, item sizes, insets, six callbacks and a header. It calls that composable again with the
 * composer passed to invoke and ignores the second argument. Two changed words are kept because
 * the callee's parameter count needs more than one flag integer, and defaults is its
 * default-argument mask.
 */
package io;

import cz.pridador.base.api.catalog.api.model.data.ProductsWithTitle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import layout.ContentInsets;
import androidx.compose.runtime.Composer;

public final class ProductsTitleLambda implements Function2 {
    public final ProductsWithTitle productsWithTitle;
    public final int columnCount;
    public final int rowCount;
    public final float itemWidth;
    public final float itemSpacing;
    public final ContentInsets contentInsets;
    public final Function1 onItemClick;
    public final Function1 onItemShown;
    public final Function1 onCartClick;
    public final Function1 onWishClick;
    public final Function1 onCompareClick;
    public final Function1 onShowAllClick;
    public final Function2 header;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Constructor arguments are stored in the order productsSection takes them, so invoke can pass
     * them straight through.
     */
    public ProductsTitleLambda(ProductsWithTitle productsWithTitle, int i, int i2, float f, float f2, ContentInsets contentInsets, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function2 function2, int i3, int i4, int i5) {
        this.productsWithTitle = productsWithTitle;
        this.columnCount = i;
        this.rowCount = i2;
        this.itemWidth = f;
        this.itemSpacing = f2;
        this.contentInsets = contentInsets;
        this.onItemClick = function1;
        this.onItemShown = function12;
        this.onCartClick = function13;
        this.onWishClick = function14;
        this.onCompareClick = function15;
        this.onShowAllClick = function16;
        this.header = function2;
        this.changed = i3;
        this.changed1 = i4;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The force bit is set only in the first changed word, where bit 0 lives. changed1 goes
        // through updateChangedFlags unmodified.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductComposablesKt.productsSection(this.productsWithTitle, this.columnCount, this.rowCount, this.itemWidth, this.itemSpacing, this.contentInsets, this.onItemClick, this.onItemShown, this.onCartClick, this.onWishClick, this.onCompareClick, this.onShowAllClick, this.header, composer, changedFlags, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
