package app.ui.compose2;

public final class IntArgComposableAlt implements ke1.f_2 {
    public final n3.r_2 modifier;
    public final h3.g_2 icon;
    public final ke1.f_2 closeIcon;
    public final h3.g_2 title;
    public final int changed;
    public final int repeaterCount;

    /**
     * Restart lambda for applyAlpha; repeaterCount is passed through unchanged.
     */
    public IntArgComposableAlt(int changed, int repeaterCount, h3.g_2 icon, h3.g_2 title, ke1.f_2 closeIcon, n3.r_2 modifier) {
        this.modifier = modifier;
        this.icon = icon;
        this.closeIcon = closeIcon;
        this.title = title;
        this.changed = changed;
        this.repeaterCount = repeaterCount;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedFlagsRaw) {
        z2.l composer = (z2.l) composerRaw;
        // The low bit is forced only on changed.
        int i = z2.q_2.N(this.changed | 1);
        ComponentsKt.applyAlpha( i, this.repeaterCount, this.icon, this.title, this.closeIcon, this.modifier, composer);
        return ud1.z_2.a;
    }
}
