/*
 * Compose content lambda that keeps three no-argument callbacks and hands them, in the same order,
 * to one of two dialogs. Kind 0 draws the card actions dialog, and any other kind draws the share
 * shopping list dialog.
 */
package app.compose2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import shoppinglist.ui.ShoppingListComposables;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that draws PaymentCardsComposables.CardActionsDialog or
 * ShoppingListComposables.ShareShoppingListDialog, depending on the kind.
 */
public final class PaymentCardBinder implements Function2 {

    public final int kind;

    /**
     * The callbacks are forwarded by position, so swapping them at construction swaps which dialog
     * parameter each one fills.
     */
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;

    public PaymentCardBinder(Function0 first, Function0 second, Function0 third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is cast but then replaced by a constant mask in both branches.
        Composer c = (Composer) composer;
        int intChanged = (Integer) changed;
        switch (kind) {
            case 0:
                // The dialog mask is androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), while the shopping list branch uses androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), so
                // the two dialogs receive different change bits.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                PaymentCardsComposables.CardActionsDialog(first, second, third, c, (Integer) changed);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so both 1 and 7 draw the shopping list dialog.
            default:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ShoppingListComposables.ShareShoppingListDialog(first, second, third, c, (Integer) changed);
                return Unit.INSTANCE;
        }
    }
}
