/*
 * Stores the arguments of one ToggleButtons.toggleButton call, namely the checked state, click
 * handler, modifier, enabled state, two colors and content, and replays that call with a Composer.
 */
package app.cart.collect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconContentLambda
        implements Function2 {

    public final boolean checked;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Two adjacent long colors, so swapping them at construction compiles silently.
     */
    public final long checkedColor;
    public final long uncheckedColor;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public IconContentLambda(boolean checked, Function0 function0, Modifier modifier, boolean enabled, long checkedColor, long uncheckedColor, ComposableLambda content, int changed, int defaults) {
        this.checked = checked;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The stored changed value gets its lowest bit set before updateChangedFlags, so 2 becomes
        // 3. The incoming int is ignored and defaults is passed unchanged.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ToggleButtons.toggleButton(this.checked, this.onClick, this.modifier, this.enabled, this.checkedColor, this.uncheckedColor, this.content, composer, i, this.defaults);
        return Unit.INSTANCE;
    }
}
