/*
 * Stores the arguments of one ActionButtonKt.ActionButton call so that the call can be replayed
 * with a new Composer. invoke ignores its integer argument and forwards the captured fields
 * unchanged.
 */
package app.ui.components;

/**
 * Lambda that calls [ActionButtonKt.ActionButton] with the captured arguments.
 */
public final class NavigationLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final wk.c_2 painter;
    public final androidx.compose.ui.graphics.Color font;
    public final String label;
    public final kotlin.jvm.functions.Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public NavigationLambda(androidx.compose.ui.Modifier modifier, wk.c_2 painter, androidx.compose.ui.graphics.Color font, String label, kotlin.jvm.functions.Function2 content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.painter = painter;
        this.font = font;
        this.label = label;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // changedFlags gets its low bit set before updateChangedFlags. defaultFlags is passed as
        // captured.
        ActionButtonKt.ActionButton(modifier, painter, font, label, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
