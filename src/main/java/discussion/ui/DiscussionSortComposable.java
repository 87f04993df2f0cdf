/*
 * Wraps one of four composable calls as a Function2 of a Composer and an Integer, with kind
 * choosing the target. Each constructor fixes kind through its parameter types: 0 for the order
 * bar, 1 for a buy button, 2 for order details and 3 for action buttons. The shared fields
 * payload, onAction and extra mean different things for each kind, and invoke casts them back, so
 * the stored types must match the kind. Each target receives enabled and selected, plus
 * defaultFlags with bit 0 set through updateChangedFlags, and flags unchanged.
 */
package discussion.ui;

import cz.pridador.base.api.catalog.api.model.data.ProductEntity;
import cz.pridador.base.lib.detail.discussion.model.data.OrderByState;

import app.cart.collect.ActionButtonState;
import app.cart.collect.ActionButtons;
import app.cart.collect.OrderDetailsModel;
import app.cart.collect.OrderDetailsScreens;

import androidx.compose.runtime.Composer;

import io.ProductComposablesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class DiscussionSortComposable implements Function2 {
    public final boolean enabled;
    /**
     * Holds a Function1, a String, an OrderDetailsModel or an ActionButtonState for kinds 0 to 3.
     */
    public final Object extra;
    public final int kind;
    /**
     * Holds a Function1 in kinds 0 to 2 and a Modifier in kind 3.
     */
    public final Object onAction;
    /**
     * Holds an OrderByState, a ProductEntity, a Modifier or a Function0 for kinds 0 to 3.
     */
    public final Object payload;
    public final boolean selected;
    /**
     * These are the original call's changed flags. invoke sets bit 0 before normalising them; for
     * example 4 becomes 5.
     */
    public final int defaultFlags;
    /**
     * Passed to every target unchanged, after the normalised changed flags.
     */
    public final int flags;

    public DiscussionSortComposable(boolean enabled, OrderByState payload, Function1 onAction,
            Function1 extra, boolean selected, int defaultFlags, int flags) {
        kind = 0;
        this.enabled = enabled;
        this.payload = payload;
        this.onAction = onAction;
        this.extra = extra;
        this.selected = selected;
        this.defaultFlags = defaultFlags;
        this.flags = flags;
    }

    /**
     * Kind 3 reverses the usual roles: the click function goes in payload and the Modifier in
     * onAction.
     */
    public DiscussionSortComposable(boolean enabled, Function0 payload, Modifier onAction,
            boolean selected, ActionButtonState extra, int defaultFlags, int flags) {
        kind = 3;
        this.enabled = enabled;
        this.payload = payload;
        this.onAction = onAction;
        this.selected = selected;
        this.extra = extra;
        this.defaultFlags = defaultFlags;
        this.flags = flags;
    }

    /**
     * Kind 2 stores the Modifier in payload and the Function1 in onAction.
     */
    public DiscussionSortComposable(boolean enabled, Function1 onAction, Modifier payload,
            boolean selected, OrderDetailsModel extra, int defaultFlags, int flags) {
        kind = 2;
        this.enabled = enabled;
        this.onAction = onAction;
        this.payload = payload;
        this.selected = selected;
        this.extra = extra;
        this.defaultFlags = defaultFlags;
        this.flags = flags;
    }

    public DiscussionSortComposable(ProductEntity payload, boolean enabled, boolean selected,
            Function1 onAction, String extra, int defaultFlags, int flags) {
        kind = 1;
        this.payload = payload;
        this.enabled = enabled;
        this.selected = selected;
        this.onAction = onAction;
        this.extra = extra;
        this.defaultFlags = defaultFlags;
        this.flags = flags;
    }

    @Override  // functions.Function2
    public final Object invoke(Object obj, Object obj1) {
        // Each branch casts and dereferences the Integer argument without reading it, so null or
        // another type throws before any target runs.
        switch (kind) {
            case 0:
                OrderByState orderbystate = (OrderByState) payload;
                Function1 onOrderAction = (Function1) onAction;
                Function1 extraAction = (Function1) extra;
                Composer composer = (Composer) obj;
                ((Integer) obj1).getClass();
                DiscussionScreens.OrderBar(enabled, orderbystate, onOrderAction, extraAction, selected,
                        composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1), flags);
                break;
            case 1:
                ProductEntity productentity = (ProductEntity) payload;
                Function1 onProductAction = (Function1) onAction;
                String s = (String) extra;
                Composer composer1 = (Composer) obj;
                ((Integer) obj1).getClass();
                ProductComposablesKt.buyButton(productentity, enabled, selected, onProductAction, s,
                        composer1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1), flags);
                break;
            case 2:
                Function1 onDetailsAction = (Function1) onAction;
                Modifier modifier = (Modifier) payload;
                OrderDetailsModel orderdetailsmodel = (OrderDetailsModel) extra;
                Composer composer2 = (Composer) obj;
                ((Integer) obj1).getClass();
                OrderDetailsScreens
                        .render(enabled, onDetailsAction, modifier, selected, orderdetailsmodel, composer2,
                                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1), flags);
                break;
            // The default handles kind 3 and any other value, reading payload as a Function0 and
            // onAction as a Modifier.
            default:
                Function0 function0 = (Function0) payload;
                Modifier modifier1 = (Modifier) onAction;
                ActionButtonState actionbuttonstate = (ActionButtonState) extra;
                Composer composer3 = (Composer) obj;
                ((Integer) obj1).getClass();
                ActionButtons.render(enabled, function0, modifier1, selected, actionbuttonstate,
                        composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1), flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
