/*
 * Composable wrapper that re-calls PulsingDot with the size range and color it captured.
 */
package app.ui.components;

public final class BrushLambda implements kotlin.jvm.functions.Function2 {
    public final float minSize, maxSize;
    public final int changed;
    public final long color;

    /**
     * ignoredFlags is not stored; only changed is kept, and it is passed on as the second flag
     * word.
     */
    public BrushLambda(float minSize, float maxSize, long color, int ignoredFlags, int changed) {
        super();
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The first flag word is always derived from the constant 1, whatever the incoming changed
        // argument holds.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeWidgets.PulsingDot(this.minSize, this.maxSize, this.color, composer, flags, this.changed);
        return kotlin.Unit.INSTANCE;
    }
}
