package app.compose2;

import ke1.a_2;
import ke1.f_2;
import shoppinglist.ui.ShoppingListComposables;
import ud1.z_2;
import app.common4.l;
import app.common4.q_2;

/**
 * Composable lambda that draws PaymentCardsComposables.CardActionsDialog or
 * ShoppingListComposables.ShareShoppingListDialog, depending on the kind.
 */
public final class PaymentCardBinder implements f_2 {

    public final int kind;

    public final a_2 first;
    public final a_2 second;
    public final a_2 third;

    /**
     * The flags argument is not stored.
     */
    public PaymentCardBinder(a_2 first, a_2 second, a_2 third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        l c = (l) composer;
        int intChanged = (Integer) changed;
        switch (kind) {
            case 0:
                // The dialog mask is q_2.N(7), while the shopping list branch uses q_2.N(1), so
                // the two dialogs receive different change bits.
                changed = q_2.N(7);
                PaymentCardsComposables.CardActionsDialog(first, second, third, c, (Integer) changed);
                return z_2.a;
            // Every kind other than 0 draws the shopping list share dialog with the same three
            // callbacks.
            default:
                changed = q_2.N(1);
                ShoppingListComposables.ShareShoppingListDialog(first, second, third, c, (Integer) changed);
                return z_2.a;
        }
    }
}
