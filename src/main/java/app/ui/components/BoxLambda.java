/*
 * Captures the arguments of one ComposeWidgets.ContentSection call so that the call can be run
 * again later with a new Composer. invoke casts its first argument to a Composer and its second to
 * an Integer. It reads that integer but does not pass it on, and hands the captured fields on
 * unchanged.
 */
package app.ui.components;

/**
 * Lambda that calls [ComposeWidgets.ContentSection] with the captured arguments.
 */
public final class BoxLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final float width;
    public final long start;
    public final long end;
    public final boolean enabled;
    public final boolean selected;
    public final boolean hovered;
    public final kotlin.jvm.functions.Function2 content;
    public final androidx.compose.runtime.internal.ComposableLambda textStyle;
    public final int changedFlags;

    public BoxLambda(androidx.compose.ui.Modifier modifier, long color, float width, long start, long end, boolean enabled, boolean selected, boolean hovered, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.internal.ComposableLambda textStyle, int changedFlags) {
        this.modifier = modifier;
        this.color = color;
        this.width = width;
        this.start = start;
        this.end = end;
        this.enabled = enabled;
        this.selected = selected;
        this.hovered = hovered;
        this.content = content;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        ComposeWidgets.ContentSection(modifier, color, width, start, end, enabled, selected, hovered, content,
                textStyle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
