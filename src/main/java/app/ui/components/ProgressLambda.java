/*
 * Captures the arguments of a ComposeWidgets.pagerIndicator call so that the call can be repeated
 * with a new Composer. The PagerState is held in the field borderStroke and goes to pagerIndicator
 * as its first argument. invoke ignores its integer argument.
 */
package app.ui.components;

/**
 * Lambda that calls [ComposeWidgets.pagerIndicator] with the captured arguments.
 */
public final class ProgressLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Despite its name, this field holds the PagerState, which is passed first to pagerIndicator.
     */
    public final androidx.compose.foundation.pager.PagerState borderStroke;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 onClick;
    public final long color;
    public final long contentColor;
    public final float elevation;
    public final float padding;
    public final float cornerRadius;
    public final androidx.compose.ui.graphics.Shape textStyle;
    public final int changedFlags;
    public final int defaultFlags;

    public ProgressLambda(androidx.compose.foundation.pager.PagerState borderStroke, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onClick, long color, long contentColor, float elevation, float padding, float cornerRadius, androidx.compose.ui.graphics.Shape textStyle, int changedFlags, int defaultFlags) {
        this.borderStroke = borderStroke;
        this.modifier = modifier;
        this.onClick = onClick;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * p1 must be a androidx.compose.runtime.Composer and p2 an Integer. Either cast fails with ClassCastException otherwise.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // The low bit is set on changedFlags before updateChangedFlags. defaultFlags is passed
        // unchanged, so the same parameters are treated as defaulted on every replay.
        ComposeWidgets.pagerIndicator(borderStroke, modifier, onClick, color, contentColor, elevation, padding, cornerRadius, textStyle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
