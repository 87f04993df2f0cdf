/*
 * Stores every argument of one Material 3 Slider call and replays it with a Composer. The slider
 * is composed again with the same value, range, step count, callbacks, colors and interaction
 * source.
 */
package app.cart.collect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressContentLambda
        implements Function2 {

    /**
     * Fixed at construction, and every replay passes this same value, so showing a different value
     * needs a new instance.
     */
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ClosedFloatingPointRange valueRange;
    /**
     * Passed straight to Slider with no range check here.
     */
    public final int steps;
    public final Function0 onValueChangeFinished;
    public final SliderColors colors;
    public final MutableInteractionSource interactionSource;
    public final int changed;
    public final int defaults;

    public ProgressContentLambda(float value, Function1 function1, Modifier modifier, boolean enabled, ClosedFloatingPointRange valueRange, int steps, Function0 function0, SliderColors colors, MutableInteractionSource interactionSource, int changed, int defaults) {
        this.value = value;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.steps = steps;
        this.onValueChangeFinished = function0;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The stored changed value gets bit 1 set before updateChangedFlags, so 0 becomes 1. The
        // int argument of invoke is read and dropped, and defaults goes through unchanged.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        androidx.compose.material3.SliderKt.Slider(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.steps, this.onValueChangeFinished, this.colors, this.interactionSource, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
