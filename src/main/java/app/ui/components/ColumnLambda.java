/*
 * Replays one of two ComposeWidgets calls, StepsWithContent or StepsWithLabels, with a new
 * Composer. Both calls take the same captured layout, color and state fields. They differ only in
 * the object stored in content, which variant selects. invoke ignores its integer argument. In
 * both branches, only the first flag word gets the low bit set.
 */
package app.ui.components;

import java.util.List;

/**
 * Lambda that calls [ComposeWidgets.StepsWithContent] or
 * [ComposeWidgets.StepsWithLabels] with the captured arguments.
 */
public final class ColumnLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the target call. Variant 0 calls StepsWithContent, and any other value calls
     * StepsWithLabels.
     */
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.Modifier contentModifier;
    public final androidx.compose.foundation.layout.Arrangement.Vertical colors;
    public final androidx.compose.ui.Alignment.Horizontal shape;
    public final androidx.compose.foundation.layout.PaddingValues elevation;
    public final long color;
    public final float width;
    public final long contentColor;
    public final long borderColor;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    /**
     * Declared as Object because it holds a Function2 for variant 0 and a List for every other
     * variant. If the variant and the stored type disagree, the cast in invoke throws
     * ClassCastException.
     */
    public final Object content;
    public final androidx.compose.runtime.internal.ComposableLambda textStyle;
    public final int changedFlags;
    public final int changedFlagsTwo;
    public final int defaultFlags;

    /**
     * variant is the last parameter but is stored first. composableLambda is stored in the
     * textStyle field. There is no check here that content matches variant.
     */
    public ColumnLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier contentModifier, androidx.compose.foundation.layout.Arrangement.Vertical colors, androidx.compose.ui.Alignment.Horizontal shape, androidx.compose.foundation.layout.PaddingValues elevation, long color, float width, long contentColor, long borderColor, boolean enabled, boolean checked, boolean selected, Object content, androidx.compose.runtime.internal.ComposableLambda composableLambda, int changedFlags, int changedFlagsTwo, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.color = color;
        this.width = width;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.content = content;
        this.textStyle = composableLambda;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Variant 0 holds a content lambda, any other variant a list.
        switch (variant) {
            case 0:
                // Casting to Function2 relies on the caller having built variant 0 with a content
                // lambda.
                kotlin.jvm.functions.Function2 fn2 = (kotlin.jvm.functions.Function2) content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int intValue = ((Integer) p2).intValue();
                ComposeWidgets.StepsWithContent(modifier, contentModifier, colors, shape, elevation, color,
                    width, contentColor, borderColor, enabled, checked, selected, fn2, textStyle,
                    composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlagsTwo), defaultFlags);
                break;
            default:
                // Any non-zero variant, for example 1 or 7, takes this branch and treats content
                // as a List.
                List list = (List) content;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                ComposeWidgets.StepsWithLabels(modifier, contentModifier, colors, shape, elevation, color,
                    width, contentColor, borderColor, enabled, checked, selected, list, textStyle,
                    composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlagsTwo), defaultFlags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
