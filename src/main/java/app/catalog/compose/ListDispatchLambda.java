/*
 * Renders one of two list composables from the stored items and callback: classId 0 draws the
 * category list, and any other value draws the checkbox list. The caller's flags argument is
 * unboxed, but each branch passes updateChangedFlags(1) in its place, and invoke always returns
 * Unit.
 */
package app.catalog.compose;

import java.util.List;

import app.screen.FeedbackComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ListDispatchLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int classId;
    public final Function2 callback;
    public final List items;

    public ListDispatchLambda(List list, Function2 callback, int i, int i2) {
        this.classId = i2;
        this.items = list;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.classId) {
            // Both branches receive the same list and the same two-argument callback without any
            // change.
            case 0:
                CatalogHomeSectionsKt.CategoryList(this.items, this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                FeedbackComposables.checkboxList(this.items, this.callback, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
