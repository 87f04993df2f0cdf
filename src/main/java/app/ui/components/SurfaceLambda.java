/*
 * Stores the arguments of one ComposeWidgets.StepCard call, including a BannerContext and a
 * ComposeWidgets owner, so that the call can be repeated with a new Composer. invoke ignores its
 * integer argument.
 */
package app.ui.components;

/**
 * Lambda that calls [ComposeWidgets.StepCard] with the captured arguments.
 */
public final class SurfaceLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final BannerContext bias;
    public final ComposeWidgets owner;
    public final float width;
    public final float height;
    public final float radius;
    public final l1.z_2 brush;
    public final long color;
    public final androidx.compose.runtime.internal.ComposableLambda textStyle;
    public final int changedFlags;
    public final int changedFlagsTwo;

    public SurfaceLambda(androidx.compose.ui.Modifier modifier, BannerContext bias, ComposeWidgets owner, float width, float height, float radius, l1.z_2 brush, long color, androidx.compose.runtime.internal.ComposableLambda textStyle, int changedFlags, int changedFlagsTwo) {
        this.modifier = modifier;
        this.bias = bias;
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.brush = brush;
        this.color = color;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Only changedFlags is rewritten, with its low bit set before updateChangedFlags.
        // changedFlagsTwo reaches StepCard exactly as captured and does not pass through
        // updateChangedFlags.
        ComposeWidgets.StepCard(modifier, bias, owner, width, height, radius, brush, color, textStyle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlagsTwo);
        return kotlin.Unit.INSTANCE;
    }
}
