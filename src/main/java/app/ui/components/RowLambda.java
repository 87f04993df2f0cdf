/*
 * Captures the arguments of one ComposeWidgets.DialogListContent call, including an item list and
 * a click handler, so that the call can be replayed with a new Composer. invoke ignores its
 * integer argument and passes everything through in the constructor's order.
 */
package app.ui.components;

import java.util.List;

/**
 * Lambda that calls [ComposeWidgets.DialogListContent] with the captured arguments.
 */
public final class RowLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.Modifier contentModifier;
    public final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical colors;
    public final androidx.compose.ui.Alignment.Horizontal shape;
    public final r1.a2_2 elevation;
    public final long color;
    public final float width;
    public final long borderColor;
    public final long contentColor;
    public final boolean enabled;
    public final boolean checked;
    /**
     * A raw List whose element type is not checked here. DialogListContent receives the same
     * reference.
     */
    public final List items;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int changedFlags;
    public final int changedFlagsTwo;
    public final int defaultFlags;

    /**
     * borderColor comes before contentColor in this parameter list and in the call made by invoke,
     * so callers must keep that order.
     */
    public RowLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier contentModifier, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical colors, androidx.compose.ui.Alignment.Horizontal shape, r1.a2_2 elevation, long color, float width, long borderColor, long contentColor, boolean enabled, boolean checked, List items, kotlin.jvm.functions.Function1 onClick, int changedFlags, int changedFlagsTwo, int defaultFlags) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.color = color;
        this.width = width;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.checked = checked;
        this.items = items;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // The first flag word gets its low bit set before updateChangedFlags. The second goes
        // through updateChangedFlags without it, and defaultFlags is passed exactly as captured.
        ComposeWidgets.DialogListContent(modifier, contentModifier, colors, shape, elevation, color, width,
                borderColor, contentColor, enabled, checked, items, onClick, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlagsTwo), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
