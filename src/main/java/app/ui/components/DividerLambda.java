/*
 * Stores the arguments of one ActionButtonKt.IconContent call so that the call can be replayed
 * with a new Composer. invoke takes its first argument as the Composer, reads its second argument
 * without using it, and passes the captured fields through in order.
 */
package app.ui.components;

/**
 * Lambda that calls [ActionButtonKt.IconContent] with the captured arguments.
 */
public final class DividerLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long start;
    public final long end;
    public final kotlin.jvm.functions.Function2 content;
    public final float thickness;
    public final float spacing;
    public final int changedFlags;
    public final int defaultFlags;

    public DividerLambda(androidx.compose.ui.Modifier modifier, long start, long end, kotlin.jvm.functions.Function2 content, float thickness, float spacing, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.start = start;
        this.end = end;
        this.content = content;
        this.thickness = thickness;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Only changedFlags is rewritten, with its low bit set before updateChangedFlags.
        // defaultFlags reaches IconContent exactly as captured.
        ActionButtonKt.IconContent(modifier, start, end, content, thickness, spacing, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
