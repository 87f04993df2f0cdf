/*
 * Composable function object with two modes, set by which constructor builds it. Mode 0 is a
 * content lambda that, unless Compose lets it skip, draws the confirmation bottom sheet from a
 * sheet state, a callback, a color and a content lambda. Mode 1 is a restart lambda that re-runs
 * the Theme widget with a parcelable state, a color and two modifiers. The Object fields change
 * type by mode and are cast inside each branch.
 */
package app.ui.compose2;

import androidx.compose.material3.SheetState;
import app.ui.components.BaseParcelableState;
import app.ui.components.ComposeWidgets;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ThemeLambda implements Function2 {
    public final int classId;
    public final Object modifier;
    public final Object snackbarHost;
    public final long titleColor;
    public final Object onClick;

    public ThemeLambda(SheetState navigationHandler, Function0 function0, long j, ComposableLambda composableLambda) {
        this.classId = 0;
        this.modifier = navigationHandler;
        this.snackbarHost = function0;
        this.titleColor = j;
        this.onClick = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                SheetState navigationHandler = (SheetState) this.modifier;
                Function0 function0 = (Function0) this.snackbarHost;
                ComposableLambda composableLambda = (ComposableLambda) this.onClick;
                Composer composer = (Composer) obj;
                // Auto-unboxing throws NullPointerException if the flags argument is null.
                int intValue = (Integer) obj2;
                // Low bits equal to 2 mean nothing changed, so flags 2 and 6 both give false while
                // 3 gives true.
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    // Only the state, callback, color and content are supplied; the other slots
                    // hold zeros, nulls and false. The last argument is the default mask that
                    // BottomSheet reads to decide which parameters take its own defaults. The
                    // changed flags are 0 because this call site passes no change information.
                    ConfirmationScreens.BottomSheet(null, navigationHandler, function0, this.titleColor, 0L, null, false, false, false, false, composableLambda, composerImpl, 0, 0, 1009);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                BaseParcelableState state = (BaseParcelableState) this.modifier;
                Modifier firstModifier = (Modifier) this.snackbarHost;
                Modifier secondModifier = (Modifier) this.onClick;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeWidgets.Theme(state, this.titleColor, firstModifier, secondModifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 1 constructor: the color is the second argument and the two modifiers follow it.
     */
    public ThemeLambda(BaseParcelableState state, long j, Modifier modifier, Modifier modifier2, int i) {
        this.classId = 1;
        this.modifier = state;
        this.titleColor = j;
        this.snackbarHost = modifier;
        this.onClick = modifier2;
    }
}
