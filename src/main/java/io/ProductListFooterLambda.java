/*
 * Captures every argument of ProductPanelsKt.ProductCarouselList, including a header, a
 * five-argument item content function and a footer composable. It calls that composable again with
 * the composer passed to invoke and does not read the second invoke argument. Two changed words
 * are stored because the callee has more parameters than one flag integer covers, and defaults is
 * its default-argument mask.
 */
package io;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;
import layout.ContentInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class ProductListFooterLambda implements Function2 {
    public final Modifier modifier;
    public final Countable countable;
    public final int columnCount;
    public final int rowCount;
    public final float itemWidth;
    public final float itemSpacing;
    public final ContentInsets contentInsets;
    public final Dp itemHeight;
    public final boolean showDetails;
    public final Function2 header;
    public final Function5 itemContent;
    public final ComposableLambda footer;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ProductListFooterLambda(Modifier modifier, Countable countable, int i, int i2, float f, float f2, ContentInsets contentInsets, Dp dp, boolean z, Function2 function2, Function5 itemsIndexedContent, ComposableLambda composableLambda, int i3, int i4, int i5) {
        this.modifier = modifier;
        this.countable = countable;
        this.columnCount = i;
        this.rowCount = i2;
        this.itemWidth = f;
        this.itemSpacing = f2;
        this.contentInsets = contentInsets;
        // Unlike the width and spacing floats, the item height is kept as a Dp object.
        this.itemHeight = dp;
        this.showDetails = z;
        this.header = function2;
        this.itemContent = itemsIndexedContent;
        this.footer = composableLambda;
        this.changed = i3;
        this.changed1 = i4;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first word gets | 1, because the force bit is bit 0 of the first changed
        // integer. changed1 is converted without it.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ProductPanelsKt.ProductCarouselList(this.modifier, this.countable, this.columnCount, this.rowCount, this.itemWidth, this.itemSpacing, this.contentInsets, this.itemHeight, this.showDetails, this.header, this.itemContent, this.footer, composer, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
