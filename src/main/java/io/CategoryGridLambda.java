/*
 * Captures every argument of ProductPanelsKt.ProductCarouselSection and, when invoked with a
 * composer, calls it again with those same values. The second invoke argument is unused. Two
 * changed words are kept because the call has more parameters than one flag integer covers, and
 * defaults carries the default-argument mask.
 */
package io;

import app.cache.KeyedItemList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import layout.ContentInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class CategoryGridLambda implements Function2 {
    public final Modifier modifier;
    public final KeyedItemList items;
    public final int columnCount;
    public final int rowCount;
    public final Function1 onItemClick;
    public final Function1 onItemShown;
    public final Function1 onCartClick;
    public final Function1 onWishClick;
    public final Function1 onCompareClick;
    public final ContentInsets contentInsets;
    public final float itemWidth;
    public final float itemSpacing;
    public final boolean showDetails;
    public final Function2 header;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Arguments are stored in the order ProductCarouselSection takes them. At call time the
     * composer is inserted before the three flag integers.
     */
    public CategoryGridLambda(Modifier modifier, KeyedItemList keyedItemList, int i, int i2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, ContentInsets contentInsets, float f, float f2, boolean z, Function2 function2, int i3, int i4, int i5) {
        this.modifier = modifier;
        this.items = keyedItemList;
        this.columnCount = i;
        this.rowCount = i2;
        this.onItemClick = function1;
        this.onItemShown = function12;
        this.onCartClick = function13;
        this.onWishClick = function14;
        this.onCompareClick = function15;
        this.contentInsets = contentInsets;
        this.itemWidth = f;
        this.itemSpacing = f2;
        this.showDetails = z;
        this.header = function2;
        this.changed = i3;
        this.changed1 = i4;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first changed word gets the force bit through | 1, because bit 0 of that word
        // is where the force bit lives. changed1 goes through updateChangedFlags as it is.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductPanelsKt.ProductCarouselSection(this.modifier, this.items, this.columnCount, this.rowCount, this.onItemClick, this.onItemShown, this.onCartClick, this.onWishClick, this.onCompareClick, this.contentInsets, this.itemWidth, this.itemSpacing, this.showDetails, this.header, composer, changedFlags, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
