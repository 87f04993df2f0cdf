/*
 * Holds the arguments of one ComposeWidgets.RatingRow call so that the call can be repeated with a
 * new Composer. invoke ignores its integer argument and passes the captured fields on in the same
 * order the constructor received them, so RatingRow sees the original call again. Only the first
 * of the two flag words gets the low bit set.
 */
package app.ui.components;

/**
 * Lambda that calls [ComposeWidgets.RatingRow] with the captured arguments.
 */
public final class ElevatedButtonLambda implements kotlin.jvm.functions.Function2 {
    public final float size;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.Modifier contentModifier;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal colors;
    public final int style;
    public final float weight;
    public final androidx.compose.ui.graphics.painter.Painter shape;
    /**
     * Declared as a boxed Integer, so the field can hold null. It is handed to RatingRow as is.
     */
    public final Integer tag;
    public final long colorValue;
    public final kotlin.jvm.functions.Function1 onClick;
    public final long contentColor;
    public final long borderColor;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlagsTwo;
    public final int defaultFlags;

    /**
     * size comes first, ahead of modifier, which matches the parameter order of RatingRow.
     */
    public ElevatedButtonLambda(float size, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier contentModifier, androidx.compose.foundation.layout.Arrangement.Horizontal colors, int style, float weight, androidx.compose.ui.graphics.painter.Painter shape, Integer tag, long colorValue, kotlin.jvm.functions.Function1 onClick, long contentColor, long borderColor, boolean enabled, int changedFlags, int changedFlagsTwo, int defaultFlags) {
        this.size = size;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.colors = colors;
        this.style = style;
        this.weight = weight;
        this.shape = shape;
        this.tag = tag;
        this.colorValue = colorValue;
        this.onClick = onClick;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // changedFlags gains its low bit before updateChangedFlags. changedFlagsTwo passes through
        // updateChangedFlags without it, and defaultFlags is passed unchanged.
        ComposeWidgets.RatingRow(size, modifier, contentModifier, colors, style, weight, shape, tag, colorValue, onClick, contentColor, borderColor, enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlagsTwo), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
