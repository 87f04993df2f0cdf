/*
 * Fills the action area of a product card. When the item reports getUserOwns, a remembered
 * ActionInvoker is built from onAddToCart and the item and passed to userOwnsButton along with the
 * product type. Otherwise the item, onCompare, onDetail, onShare and onNotify go to
 * amountProductActions.
 */
package app.catalog.ui;

import app.comparison.ActionInvoker;
import cz.pridador.base.api.catalog.api.model.data.ProductType;
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.ProductComposablesKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class UserOwnsProductContent implements Function2 {

    public final ProductListItem item;
    public final Function1 onAddToCart;
    public final Function1 onCompare;
    public final Function1 onDetail;
    public final Function1 onShare;
    public final Function1 onNotify;

    public UserOwnsProductContent(ProductListItem item, Function1 onAddToCart, Function1 onCompare, Function1 onDetail, Function1 onShare, Function1 onNotify) {
        this.item = item;
        this.onAddToCart = onAddToCart;
        this.onCompare = onCompare;
        this.onDetail = onDetail;
        this.onShare = onShare;
        this.onNotify = onNotify;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when the low two bits equal 2 with force clear: changed 2 skips, while 3
        // runs.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(shouldRun, force)) {
            ProductListItem item = this.item;
            // A null item takes the else branch, so amountProductActions can receive a null item.
            if (item != null && item.getUserOwns()) {
                // The two branches use different group keys, so a change in ownership replaces the
                // slots instead of reusing them.
                impl.startReplaceGroup(110107125);
                ProductType type = item.getType();
                Function1 onAddToCart = this.onAddToCart;
                // The invoker is rebuilt only when onAddToCart or the item changes, or when the
                // slot is empty.
                boolean inputsChanged = impl.changed(onAddToCart) | impl.changed(item);
                Object remembered = impl.rememberedValue();
                if (inputsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new ActionInvoker(onAddToCart, 16, item);
                    impl.updateRememberedValue(remembered);
                }
                CategoryScreenKt.userOwnsButton(type, (Function0) remembered, impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(110220337);
                ProductComposablesKt.amountProductActions(this.item, false, null, onCompare, onDetail, onShare, onNotify, impl, 0, 6);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
