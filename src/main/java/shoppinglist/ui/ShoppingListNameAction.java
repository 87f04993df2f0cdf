/*
 * Composable callback that shows a list name as a heading. Index 0 uses PickerScreenKt.ListHeader,
 * and any other index uses the catalog's SectionTitle. Both are given only the name plus the
 * composer and flags.
 */
package shoppinglist.ui;

import app.catalog.compose.CatalogHomeSectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ShoppingListNameAction implements Function2 {
    public final int actionIndex;
    public final String listName;

    public ShoppingListNameAction(String listName, int $dirty, int actionIndex) {
        this.actionIndex = actionIndex;
        this.listName = listName;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int index = this.actionIndex;
        Composer composer = (Composer) $composer;
        switch (index) {
            case 0: {
                // The flags come from updateChangedFlags on a constant, and the $changed argument
                // is not read.
                int dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PickerScreenKt.ListHeader(this.listName, composer, dirty);
                break;
            }
            default: {
                int dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CatalogHomeSectionsKt.SectionTitle(this.listName, composer, dirty);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
