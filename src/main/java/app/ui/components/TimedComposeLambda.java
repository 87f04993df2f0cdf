package app.ui.components;

/**
 * Restart lambda that replays ContentBox with the captured colours and radius.
 */
public final class TimedComposeLambda implements ke1.f_2 {
    public final n3.r_2 modifier;
    public final ke1.g_2 content;
    public final int flags;
    public final int changed;
    public final long backgroundColor;
    public final long contentColor;
    public final float radius;

    public TimedComposeLambda(n3.r_2 modifier, long backgroundColor, long contentColor, float radius, ke1.g_2 content, int changed, int flags) {
        super();
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.radius = radius;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        z2.l composer = (z2.l) composerArg;
        ((Integer) changedArg).intValue();
        // Only changed gets the low bit; flags, the defaults mask, is passed unchanged.
        int changedFlags = z2.q_2.N(this.changed | 1);
        ComposeWidgets.ContentBox(this.modifier, this.backgroundColor, this.contentColor, this.radius, this.content, composer, changedFlags, this.flags);
        return ud1.z_2.a;
    }
}
