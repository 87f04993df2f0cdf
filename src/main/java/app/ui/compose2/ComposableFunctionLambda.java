/*
 * Captures every argument of ConfirmationScreens.showPopupDialog and, when invoked with a Composer
 * and an Integer, calls it once and returns Unit.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import app.ui.modifier.ContentAlignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposableFunctionLambda implements Function2 {

    public final Function0 action;
    public final boolean enabled;
    public final boolean selected;
    public final String label;
    public final HeaderContent colors;
    public final ContentAlignment modifier;
    public final List items;
    public final Function2 content;
    /**
     * changed feeds the changed-bits argument through updateChangedFlags, while defaultFlags is
     * passed unchanged as the last argument.
     */
    public final int changed;
    public final int defaultFlags;

    public ComposableFunctionLambda(Function0 action, boolean z, boolean z2, String str, HeaderContent headerContent, ContentAlignment modifier, List list, Function2 content, int changed, int i) {
        this.action = action;
        enabled = z;
        selected = z2;
        label = str;
        colors = headerContent;
        this.modifier = modifier;
        items = list;
        this.content = content;
        this.changed = changed;
        defaultFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the lowest bit turns changed 8 into 9 before updateChangedFlags.
        int iN = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ConfirmationScreens.showPopupDialog(action, enabled, selected, label, colors, modifier, items, content, composer, iN, defaultFlags);
        return Unit.INSTANCE;
    }
}
