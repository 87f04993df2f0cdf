/*
 * Repeats ConfirmationScreens.ConfirmationSheet with the captured view model, title, color, icon
 * flag, two callbacks and composable lambda, so that call can be made again on its own when its
 * recompose scope restarts.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import app.mvi.DataHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextContent2 implements Function2 {
    public final DataHolder viewModel;
    public final String title;
    public final long color;
    public final boolean darkIcons;
    public final Function0 onClick;
    public final Function0 onBack;
    public final androidx.compose.runtime.internal.ComposableLambda shape;
    public final int flags;
    public final int flags2;

    public TextContent2(DataHolder viewModel, String title, long color, boolean darkIcons, Function0 onClick, Function0 onBack, androidx.compose.runtime.internal.ComposableLambda shape, int flags, int flags2) {
        this.viewModel = viewModel;
        this.title = title;
        this.color = color;
        this.darkIcons = darkIcons;
        this.onClick = onClick;
        this.onBack = onBack;
        this.shape = shape;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // flags carries the caller's changed bits and gets bit 0 set before updateChangedFlags;
        // flags2 is passed through unchanged as the last argument.
        ConfirmationScreens.ConfirmationSheet(this.viewModel, this.title, this.color, this.darkIcons, this.onClick, this.onBack, this.shape, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.flags2);
        return Unit.INSTANCE;
    }
}
