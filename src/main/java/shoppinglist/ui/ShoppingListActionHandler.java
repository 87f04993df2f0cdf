/*
 * Composable callback for the shopping list UI that renders one of two views from the same list
 * name and two callbacks. Index 0 draws DeleteShoppingListDialog, and any other index calls
 * ShoppingListComposables2.colorLegend. Both receive the three captured values in the same order.
 */
package shoppinglist.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ShoppingListActionHandler implements Function2 {
    public final int actionIndex;
    public final String listName;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    /**
     * $dirty is accepted but not stored, because invoke computes its own flags.
     */
    public ShoppingListActionHandler(String listName, Function0 onPrimary, Function0 onSecondary, int $dirty, int actionIndex) {
        this.actionIndex = actionIndex;
        this.listName = listName;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int index = this.actionIndex;
        Composer composer = (Composer) $composer;
        switch (index) {
            case 0: {
                // Both branches derive flags from updateChangedFlags on a constant rather than
                // from $changed.
                int dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ShoppingListComposables.DeleteShoppingListDialog(this.listName, this.onPrimary, this.onSecondary, composer, dirty);
                break;
            }
            default: {
                int dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ShoppingListComposables2.colorLegend(this.listName, this.onPrimary, this.onSecondary, composer, dirty);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
