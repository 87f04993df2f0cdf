/*
 * Composable wrapper that re-calls ErrorHandler.show with the pager state, theme, enabled flag and
 * both slot lambdas it captured.
 */
package app.ui.components;

import app.common.util.ErrorHandler;

public final class ComposeDelegateLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.pager.PagerState buttonRowState;
    public final boolean enabled;
    public final int changed;
    public final androidx.compose.runtime.internal.ComposableLambda trailing;
    public final androidx.compose.runtime.internal.ComposableLambda leading;
    public final z2.t0_2 theme;

    public ComposeDelegateLambda(androidx.compose.foundation.pager.PagerState buttonRowState, z2.t0_2 theme, boolean enabled, androidx.compose.runtime.internal.ComposableLambda leading, androidx.compose.runtime.internal.ComposableLambda trailing, int changed) {
        super();
        this.buttonRowState = buttonRowState;
        this.theme = theme;
        this.enabled = enabled;
        this.leading = leading;
        this.trailing = trailing;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 marks the call as forced; for example a captured 6 becomes 7 before
        // updateChangedFlags adjusts it.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order differs from field order: theme goes second, and leading comes before
        // trailing.
        ErrorHandler.show(this.buttonRowState, this.theme, this.enabled, this.leading, this.trailing, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
