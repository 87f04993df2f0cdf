/*
 * Captures the arguments of ComponentsKt.DialogContent and replays that call when invoked with a
 * Composer. The seven stored values go through in declaration order, followed by the composer, the
 * normalized changedFlags and flags.
 */
package app.ui.compose2;

public final class SectionContent
        implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function3 leading;
    public final kotlin.jvm.functions.Function3 trailing;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function2 content;
    public final String text;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;
    public final int changedFlags;
    public final int flags;

    public SectionContent(kotlin.jvm.functions.Function3 leading,
            kotlin.jvm.functions.Function3 trailing, androidx.compose.ui.graphics.vector.ImageVector icon,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 content,
            String text, androidx.compose.runtime.internal.ComposableLambda modifier,
            int changedFlags, int flags) {
        this.leading = leading;
        this.trailing = trailing;
        this.icon = icon;
        this.onClick = onClick;
        this.content = content;
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only changedFlags is normalized and gets the force bit. flags goes through unchanged as
        // the last argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // leading and trailing are both Function3, so swapping them would still compile. They must
        // stay in this order.
        ComponentsKt.DialogContent(this.leading, this.trailing, this.icon, this.onClick, this.content, this.text, this.modifier, composer, changed, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
