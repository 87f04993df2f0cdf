/*
 * Calls one of two composables with captured arguments. Mode 0, set by the Painter constructor,
 * calls StatusMessage; mode 1, set by the three-lambda constructor, calls SurfaceKt.surface. Both
 * pass bits and timestamp through unread and return Unit.
 */
package app.comparison;

import app.cart.collect.SurfaceKt;
import app.resource.LocalizedText;

public final class DualComposableInvoker implements kotlin.jvm.functions.Function2 {
    public final int mode;
    /**
     * Passed unchanged as the first long argument of whichever composable runs.
     */
    public final long bits;
    /**
     * The second long argument, also passed through without being read.
     */
    public final long timestamp;
    public final Object first;
    public final Object second;
    /**
     * Typed as kotlin.Function so it can hold either a Function0 in mode 0 or a ComposableLambda
     * in mode 1.
     */
    public final kotlin.Function third;
    /**
     * Used differently in each mode: StatusMessage receives it as its last argument, while surface
     * receives it OR-ed with 1 as its flags.
     */
    public final int level;

    /**
     * Fixes mode 0; title is stored in second and the click action in third.
     */
    public DualComposableInvoker(androidx.compose.ui.graphics.painter.Painter painter, long bits, long timestamp, LocalizedText title, kotlin.jvm.functions.Function0 action, int index, int level) {
        this.mode = 0;
        this.first = painter;
        this.bits = bits;
        this.timestamp = timestamp;
        this.second = title;
        this.third = action;
        this.level = level;
    }

    public DualComposableInvoker(long bits, long timestamp, androidx.compose.runtime.internal.ComposableLambda first, androidx.compose.runtime.internal.ComposableLambda second, androidx.compose.runtime.internal.ComposableLambda third, int level) {
        this.mode = 1;
        this.bits = bits;
        this.timestamp = timestamp;
        this.first = first;
        this.second = second;
        this.third = third;
        this.level = level;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Number) changedObj).intValue();

        switch (mode) {
            case 0: {
                // StatusMessage's flags come from the constant 9, not from level, which is passed
                // separately as the final argument.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
                ComparisonComposablesKt.StatusMessage((androidx.compose.ui.graphics.painter.Painter) first, bits, timestamp, (LocalizedText) second, (kotlin.jvm.functions.Function0) third, composer, changedFlags, level);
                break;
            }
            // Every mode other than 0 takes this branch, so first, second and third must all be
            // androidx.compose.runtime.internal.ComposableLambda here or the casts throw.
            default: {
                androidx.compose.runtime.internal.ComposableLambda content1 = (androidx.compose.runtime.internal.ComposableLambda) first;
                androidx.compose.runtime.internal.ComposableLambda content2 = (androidx.compose.runtime.internal.ComposableLambda) second;
                androidx.compose.runtime.internal.ComposableLambda content3 = (androidx.compose.runtime.internal.ComposableLambda) third;

                // Sets the lowest bit of level before updateChangedFlags; for example, level 4
                // becomes 5.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(level | 1);
                SurfaceKt.surface(bits, timestamp, content1, content2, content3, composer, changedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
