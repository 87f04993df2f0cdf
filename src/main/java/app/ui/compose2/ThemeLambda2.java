/*
 * Two-mode composable wrapper around the confirmation screens' sheet top bar, passing three
 * booleans and a three-argument content function. Mode 0 acts as a content lambda: it checks the
 * incoming flags and either draws the bar with changed flags 0 or skips to the group end. Mode 1
 * acts as a restart lambda that calls the bar unconditionally, forcing the low skip bit through
 * updateChangedFlags(1). The constructor used decides the mode.
 */
package app.ui.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ThemeLambda2 implements Function2 {
    public final int classId;
    public final boolean enabled;
    public final boolean selected;
    public final boolean title;
    public final Function3 onClick;

    public ThemeLambda2(boolean z, boolean z2, boolean z3, Function3 function3) {
        this.classId = 0;
        this.enabled = z;
        this.selected = z2;
        this.title = z3;
        this.onClick = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Flags 2 mean unchanged and give false, while 3 mean changed and give true.
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    ConfirmationScreens.sheetTopBar(this.enabled, this.selected, this.title, this.onClick, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ConfirmationScreens.sheetTopBar(this.enabled, this.selected, this.title, this.onClick, composer2, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects mode 1; the fields are set the same way as in the four-argument form.
     */
    public ThemeLambda2(boolean z, boolean z2, boolean z3, Function3 function3, int i) {
        this.classId = 1;
        this.enabled = z;
        this.selected = z2;
        this.title = z3;
        this.onClick = function3;
    }
}
