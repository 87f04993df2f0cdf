package app.ui.compose2;

/**
 * Restart lambda for DialogContent; changedFlags is the change word and flags is passed through as
 * the defaults mask.
 */
public final class SectionContent
        implements ke1.f_2 {
    public final ke1.g_2 leading;
    public final ke1.g_2 trailing;
    public final a4.g_2 icon;
    public final ke1.a_2 onClick;
    public final ke1.f_2 content;
    public final String text;
    public final h3.g_2 modifier;
    public final int changedFlags;
    public final int flags;

    public SectionContent(ke1.g_2 leading,
            ke1.g_2 trailing, a4.g_2 icon,
            ke1.a_2 onClick, ke1.f_2 content,
            String text, h3.g_2 modifier,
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
        z2.l composer = (z2.l) composerArg;
        ((Integer) changedArg).intValue();
        // Forcing bit 1 makes the restarted call recompose even when the arguments look unchanged.
        int changed = z2.q_2.N(this.changedFlags | 1);
        ComponentsKt.DialogContent(this.leading, this.trailing, this.icon, this.onClick, this.content, this.text, this.modifier, composer, changed, this.flags);
        return ud1.z_2.a;
    }
}
