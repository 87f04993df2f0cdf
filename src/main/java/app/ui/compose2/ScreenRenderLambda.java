/*
 * Restart lambda for the confirmation screens' bottom sheet. It captures all eleven parameters
 * plus two words of changed flags and a default mask, and on invoke passes them back in the same
 * order. Only the first flags word gets its low bit forced on; the second goes through
 * updateChangedFlags as is. The default mask is passed raw, so the callee keeps substituting the
 * same defaults.
 */
package app.ui.compose2;

import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenRenderLambda implements Function2 {
    public final Modifier modifier;
    public final SheetState schedule;
    public final Function0 onClick;
    public final long backgroundColor;
    public final long contentColor;
    public final Shape sheetProperties;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final boolean checked;
    public final Function3 content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Arguments follow BottomSheet's parameter order, with the two flag words and the default mask
     * last.
     */
    public ScreenRenderLambda(Modifier modifier, SheetState navigationHandler, Function0 function0, long j, long j2, Shape properties, boolean z, boolean z2, boolean z3, boolean z4, Function3 function3, int i, int i2, int i3) {
        this.modifier = modifier;
        this.schedule = navigationHandler;
        this.onClick = function0;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.sheetProperties = properties;
        this.enabled = z;
        this.visible = z2;
        this.selected = z3;
        this.checked = z4;
        this.content = function3;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed = 0x10 becomes 0x11; the low bit is the skip flag the callee checks.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // No bit is added here because the force bit lives only in the first flags word.
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ConfirmationScreens.BottomSheet(this.modifier, this.schedule, this.onClick, this.backgroundColor, this.contentColor, this.sheetProperties, this.enabled, this.visible, this.selected, this.checked, this.content, composer, updatedFlags, updatedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
