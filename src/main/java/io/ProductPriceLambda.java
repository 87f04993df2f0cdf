/*
 * Builds one catalog product card for a given ProductWithAmount and an optional height. It checks
 * the product and the height for changes and sizes a modifier to itemWidth, adding the height when
 * one is given. It wraps the product in a remembered card-content lambda and, when showActions is
 * set, adds an actions lambda built from the title and the compare, wish and remove callbacks.
 * Everything is then handed to ProductComposablesKt.catalogProductCard.
 */
package io;

import app.comparison.ContentLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class ProductPriceLambda implements Function4 {
    public final float itemWidth;
    public final Function1 onClick;
    public final Function1 onAmountChange;
    public final boolean showActions;
    public final String title;
    public final Function1 onCompareClick;
    public final Function1 onWishClick;
    public final Function1 onRemoveClick;

    public ProductPriceLambda(float f10, Function1 function1, Function1 function12, boolean z, String str, Function1 function13, Function1 function14, Function1 function15) {
        this.itemWidth = f10;
        this.onClick = function1;
        this.onAmountChange = function12;
        this.showActions = z;
        this.title = str;
        this.onCompareClick = function13;
        this.onWishClick = function14;
        this.onRemoveClick = function15;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ProductWithAmount productWithAmount = (ProductWithAmount) obj;
        Dp height = (Dp) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        int flags;
        // Bit 8 of the incoming flags selects an instance comparison instead of equality
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? ((Composer) composer).changed(productWithAmount) : ((Composer) composer).changedInstance(productWithAmount)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            // The same check is made for the height, with 32 meaning changed and 16 meaning same.
            flags |= ((Composer) composer).changed(height) ? 32 : 16;
        }
        // Skipping is allowed only when the masked flags equal 146: both arguments unchanged, bit
        // 7 set and the force bit clear.
        boolean shouldRun = (flags & 0x93) != 146;
        int force = flags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, force)) {
            Modifier modifier = SizeKt.width(Modifier.Companion, this.itemWidth);
            // A null height leaves only the width constraint on the card.
            if (height != null) {
                modifier = SizeKt.height(modifier, height.value);
            }
            // The key and the tracking flag let the composer keep the same lambda instance across
            // recompositions.
            ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 2125653204, true, new ProductCardContent(productWithAmount));
            Function1 function1 = this.onClick;
            ComposableLambda actions;
            // Each branch opens a replace group with its own key, so switching showActions
            // replaces the actions group rather than misreading slots.
            if (this.showActions) {
                composerImpl.startReplaceGroup(-1523551968);
                actions = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1800905912, true, new ContentLambda(productWithAmount, this.title, function1, this.onCompareClick, this.onWishClick, this.onRemoveClick, 9));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1522920282);
                composerImpl.endReplaceGroup();
                actions = null;
            }
            // The product's change bits (bits 1–3) are shifted left by three into the slot of the
            // card's second parameter, which is the product. For example, a changed product (4)
            // becomes 32. The constant bits and the default mask 4 are passed as they are.
            ProductComposablesKt.catalogProductCard(modifier, productWithAmount, false, function1, this.onAmountChange, content, actions, composerImpl, flags << 3 & 0x70 | 0x30000, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
