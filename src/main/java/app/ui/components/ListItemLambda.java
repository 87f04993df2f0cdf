/*
 * Captures the arguments of an ActionButtonKt.ButtonSurface call so that it can be run again with
 * a new Composer. invoke casts its two arguments, does not use the integer, and passes the
 * captured fields on in order.
 */
package app.ui.components;

/**
 * Lambda that calls [ActionButtonKt.ButtonSurface] with the captured arguments.
 */
public final class ListItemLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 leadingContent;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    /**
     * This field holds a boxed Color reference, unlike the primitive long color field above, so it
     * can be null.
     */
    public final androidx.compose.ui.graphics.Color font;
    public final kotlin.jvm.functions.Function2 content;
    public final boolean enabled;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final int changedFlags;

    public ListItemLambda(kotlin.jvm.functions.Function0 leadingContent, androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Color font, kotlin.jvm.functions.Function2 content, boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, int changedFlags) {
        this.leadingContent = leadingContent;
        this.modifier = modifier;
        this.color = color;
        this.font = font;
        this.content = content;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // The low bit is set on changedFlags before updateChangedFlags. No default mask is passed
        // to ButtonSurface.
        ActionButtonKt.ButtonSurface(leadingContent, modifier, color, font, content, enabled, interactionSource, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
