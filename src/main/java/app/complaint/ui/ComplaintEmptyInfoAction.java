/*
 * Composable callback that draws one of two empty-state views for the complaint list from the same
 * EmptyInfo and action callback. The actionIndex given at construction picks the view on every
 * invoke.
 */
package app.complaint.ui;

import cz.pridador.base.lib.order.complaint.model.list.data.EmptyInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComplaintEmptyInfoAction implements Function2 {
    public final int actionIndex;
    public final EmptyInfo emptyInfo;
    public final Function1 onAction;

    public ComplaintEmptyInfoAction(EmptyInfo emptyInfo, Function1 onAction, int $dirty, int actionIndex) {
        this.actionIndex = actionIndex;
        this.emptyInfo = emptyInfo;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int index = this.actionIndex;
        Composer composer = (Composer) $composer;
        // Index 0 draws showEmptyState. Any other index, not only 1, falls through to
        // showEmptyInfo.
        switch (index) {
            case 0: {
                // The flags passed on come from updateChangedFlags with a constant, not from the
                // incoming $changed argument, which this method does not read.
                int dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComplaintComposables.showEmptyState(this.emptyInfo, this.onAction, composer, dirty);
                break;
            }
            default: {
                int dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComplaintComposables.showEmptyInfo(this.emptyInfo, this.onAction, composer, dirty);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
