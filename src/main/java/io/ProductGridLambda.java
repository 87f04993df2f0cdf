/*
 * A restartable composable body that calls ProductGridSection again with all the captured
 * arguments: the modifier, the keyed items, four action callbacks, the content padding, both
 * spacings and the header flag. It stores these once and forwards them unchanged each time it is
 * invoked, so a rerun sees the same inputs as the first call. Its only inputs that change are the
 * composer and flags given at invoke.
 */
package io;

import app.cache.KeyedItemList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProductGridLambda implements Function2 {

    public final boolean showHeader;
    public final KeyedItemList items;
    public final PaddingValues contentPadding;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final Function1 onFourthAction;
    public final Modifier modifier;
    public final float horizontalSpacing;
    public final float verticalSpacing;

    /**
     * Constructor argument order is not the same as field declaration order. The changed argument
     * is not kept, and invoke builds its own flags.
     */
    public ProductGridLambda(Modifier modifier, KeyedItemList keyedItemList, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction, Function1 onFourthAction, PaddingValues paddingValues, float horizontalSpacing, float verticalSpacing, boolean showHeader, int changed) {
        this.modifier = modifier;
        this.items = keyedItemList;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.contentPadding = paddingValues;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.showHeader = showHeader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // updateChangedFlags(1) sets the force bit, so the rerun does not rely on change flags
        // recorded earlier. The Integer passed to invoke is read and then ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ProductPanelsKt.ProductGridSection(this.modifier, this.items, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.contentPadding, this.horizontalSpacing, this.verticalSpacing, this.showHeader, composer, changed);
        return Unit.INSTANCE;
    }
}
