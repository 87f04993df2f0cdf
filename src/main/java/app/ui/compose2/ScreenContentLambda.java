/*
 * Restart lambda that re-runs the confirmation screens' content column with a captured title,
 * expanded flag, icon lambda, item list and toggle callback. Both classId branches make the same
 * call, so the id does not change behavior.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function2 {
    public final int classId;
    public final String title;
    public final boolean expanded;
    public final ComposableLambda icon;
    public final List items;
    public final Function0 onToggle;
    public final int changed;

    /**
     * In this constructor the changed flags come before the classId.
     */
    public ScreenContentLambda(String str, boolean z, ComposableLambda composableLambda, List list, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.title = str;
        this.expanded = z;
        this.icon = composableLambda;
        this.items = list;
        this.onToggle = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // Touching the Integer throws NullPointerException if it is null; its value is not
                // otherwise used, since the stored flags drive the call.
                num.getClass();
                // A stored 2 becomes 3, so the low skip bit is set for the rerun.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConfirmationScreens.contentColumn(this.title, this.expanded, this.icon, this.items, this.onToggle, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                num.getClass();
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConfirmationScreens.contentColumn(this.title, this.expanded, this.icon, this.items, this.onToggle, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
