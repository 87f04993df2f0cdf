/*
 * Callback for a product manual. It hides the manual by setting the visibility state to false,
 * then sends the manual's own AppAction to the ProductIntentAdapter.
 */
package app.productdetail.ui;

import androidx.compose.runtime.MutableState;
import cz.pridador.base.lib.product.detail.model.general.data.ProductManual;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManualDismissAction implements Function0 {
    public final ProductIntentAdapter handler;
    public final ProductManual manual;
    public final MutableState visibleState;

    public ManualDismissAction(ProductIntentAdapter productIntentAdapter, ProductManual manual, MutableState composeState2) {
        this.handler = productIntentAdapter;
        this.manual = manual;
        this.visibleState = composeState2;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared before the handler runs, so it is already false even if the handler
        // throws or triggers recomposition.
        this.visibleState.setValue(Boolean.FALSE);
        final AppAction self = this.manual.getSelf();
        this.handler.invoke(self);
        return Unit.INSTANCE;
    }
}
