/*
 * Composable wrapper with three modes chosen by kind: 0 re-calls layoutRow, 1 re-calls
 * weightedRow, and any other value re-calls Container. Each mode passes the same index, modifier,
 * adjusted changed and defaults. Each mode reads first and second as its two mode-specific
 * arguments.
 */
package app.ui.components;

public final class MultiSlotLambda implements kotlin.jvm.functions.Function2 {
    public final int changed, defaults;
    public final int index, kind;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Their types depend on kind: RowLayout and RowContent for 0, PaddingValues and
     * OffsetListBuilder for 1, and PaddingValues and a Function1 otherwise.
     */
    public final Object first, second;

    /**
     * The caller must pair kind with matching first and second objects; a mismatch throws
     * ClassCastException on invoke, not here.
     */
    public MultiSlotLambda(int index, androidx.compose.ui.Modifier modifier, Object first, Object second, int changed, int defaults, int kind) {
        super();
        this.kind = kind;
        this.index = index;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The incoming changed argument is discarded in every branch.
        switch(this.kind) {
            case 0: {
                RowLayout layout = (RowLayout) this.first;
                RowContent rowContent = (RowContent) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Every branch sets bit 0 of changed to force the call; for example changed 0
                // becomes 1.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeWidgets.layoutRow(this.index, this.modifier, layout, rowContent, composer, flags, this.defaults);
                break;
            }
            case 1: {
                androidx.compose.foundation.layout.PaddingValues scope = (androidx.compose.foundation.layout.PaddingValues) this.first;
                OffsetListBuilder builder = (OffsetListBuilder) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeWidgets.weightedRow(this.index, this.modifier, scope, builder, composer, flags, this.defaults);
                break;
            }
            // Any kind other than 0 or 1, including negative values, lands here.
            default: {
                androidx.compose.foundation.layout.PaddingValues scope = (androidx.compose.foundation.layout.PaddingValues) this.first;
                kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeWidgets.Container(this.index, this.modifier, scope, content, composer, flags, this.defaults);
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
