/*
 * A two-argument composable callback that re-runs one of two branch option renderers with the
 * captured branch, selected value and callback. classId picks the renderer, and the received
 * Composer and recomputed change flags are passed along with them.
 */
package app.catalog.param;

import androidx.compose.runtime.Composer;


import cz.pridador.base.lib.catalog.model.param.data.FilterBranch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterBranchAction implements Function2 {
    public final FilterBranch $branch;
    public final Function1 $callback;
    public final int classId;
    public final int changed;
    public final String $selectedValue;

    public FilterBranchAction(FilterBranch filterBranch, String str, Function1 function1, int i, int i10) {
        // classId 0 selects the no-filter option, and every other value selects the store-or-drop
        // option.
        this.classId = i10;
        this.$branch = filterBranch;
        this.$selectedValue = str;
        this.$callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                // ORs 1 into the captured change flags and lets updateChangedFlags adjust them
                // before the renderer runs again with this Composer.
                BranchCards.noFilterOption(this.$branch, this.$selectedValue, this.$callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                BranchCards.storeOrDropOption(this.$branch, this.$selectedValue, this.$callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
