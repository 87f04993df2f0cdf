/*
 * Composable wrapper that re-calls ComposeWidgets.ContentBox with the captured modifier,
 * background and content colors, corner radius and content.
 */
package app.ui.components;

public final class TimedComposeLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function3 content;
    /**
     * Forwarded unchanged as the last argument of ContentBox, unlike changed, which is adjusted
     * first.
     */
    public final int flags;
    public final int changed;
    public final long backgroundColor;
    public final long contentColor;
    public final float radius;

    /**
     * The colors are raw long values and are passed through without conversion.
     */
    public TimedComposeLambda(androidx.compose.ui.Modifier modifier, long backgroundColor, long contentColor, float radius, kotlin.jvm.functions.Function3 content, int changed, int flags) {
        super();
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.radius = radius;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 forces the call; for example changed 6 becomes 7 before updateChangedFlags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeWidgets.ContentBox(this.modifier, this.backgroundColor, this.contentColor, this.radius, this.content, composer, changedFlags, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
